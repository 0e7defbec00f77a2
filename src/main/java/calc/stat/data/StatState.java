package calc.stat.data;

import app.runtime.ClockSource;

import java.nio.BufferUnderflowException;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.HashMap;

/**
 * Package-private final holder with public ClockSource and MappedByteBuffer fields plus a
 * transient and a volatile error field. Its two static factories and two instance methods each
 * return null without reading their arguments or any field.
 */
final class StatState {

    public ClockSource stateCore;

    public MappedByteBuffer stateBuffer;

    /**
     * transient keeps this field out of Java serialization; volatile makes writes to the next
     * field visible across threads.
     */
    transient BufferUnderflowException stateTransient;
    volatile IncompatibleClassChangeError stateVolatile;
    static BootstrapMethodError createBootstrap(IntBuffer buffer, HashMap map, ZoneOffset offset, Object value) {
        return null;
    }

    static KeyManagementException createKeyError(InstantiationException instantiationException) {
        return null;
    }

    protected String describe(NoSuchProviderException noSuchProviderException, LocalTime localTime) {
        return null;
    }

    final MappedByteBuffer mapBuffer(Thread thread, MessageDigest messageDigest, StrictMath strictMath) {
        return null;
    }

}
