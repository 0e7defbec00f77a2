/*
 * Declares a package-private abstract class of exception-, thread- and time-typed fields whose two
 * methods return null for every argument.
 */
package app.units.factor2;

import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.time.Period;

abstract class BufferFlusher {
    public ArrayIndexOutOfBoundsException indexFailure;
    public BufferOverflowException cast(ClassCastException e , InheritableThreadLocal inheritableThreadLocal , NoSuchFieldException e2){
        return null;
    }
    private ThreadGroup group;
    private Period period;
    protected IncompatibleClassChangeError resolveFloatBuffer(FloatBuffer floatBuffer , Long aLong){
        return null;
    }
    /**
     * Volatile, so a write from one thread is seen by reads in other threads.
     */
    volatile NullPointerException nullFailure;
}
