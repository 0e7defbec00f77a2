/*
 * Holds an EvalContext and a MappedByteBuffer in fields, and no method uses them.
 */
package com.app.store.index.audit;

import java.nio.MappedByteBuffer;

import app.common.EvalContext;

final class AuditSink {
    protected EvalContext sinkAudit;
    private MappedByteBuffer sinkBuffer;
}
