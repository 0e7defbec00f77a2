/*
 * Abstract base whose static holder is one ResourceCache slot shared by all instances; its three
 * methods, orderFor synchronized on the instance, each return null without reading state.
 */
package app.units2;

import app.common.ResourceCache;

import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.time.ZoneOffset;

abstract class UnitHelper {

    static ResourceCache holder;
    protected Iterable items;
    volatile MappedByteBuffer mapped;

    synchronized NullPointerException orderFor(ByteOrder order) {
        return null;
    }

    final DoubleBuffer bufferFor(NoSuchMethodError e) {
        return null;
    }

    strictfp AbstractMethodError offsetFor(ZoneOffset offset, Compiler compiler) {
        return null;
    }
}
