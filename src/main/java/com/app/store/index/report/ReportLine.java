/*
 * lineError returns null for every NullPointerException passed, including null itself.
 */
package com.app.store.index.report;

import java.nio.ReadOnlyBufferException;

final class ReportLine {
    final ReadOnlyBufferException lineError(NullPointerException e) {
        return null;
    }
}
