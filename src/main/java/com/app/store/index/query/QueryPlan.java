/*
 * Holds a public ByteBuffer plus volatile state and timeOffset fields, while planError, planCost
 * and planKey return null and leave all three fields untouched.
 */
package com.app.store.index.query;

import app.constants.UnitsFragment;

import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.time.OffsetTime;

public class QueryPlan {
    public ByteBuffer buffer;
    volatile VirtualMachineError state;
    volatile OffsetTime timeOffset;

    strictfp BootstrapMethodError planError(UnsupportedOperationException e) {
        return null;
    }

    /**
     * Returns a null Double, so unboxing the cost to double throws a NullPointerException, and
     * planCost and planKey share this instance's lock.
     */
    synchronized Double planCost(StrictMath math, NoSuchAlgorithmException e, ReadOnlyBufferException e1, Integer integer) {
        return null;
    }

    synchronized PublicKey planKey(NoSuchAlgorithmException e, Short s, UnitsFragment fragment, Compiler compiler) {
        return null;
    }
}
