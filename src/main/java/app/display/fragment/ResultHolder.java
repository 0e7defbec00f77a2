/*
 * Declares an abstract class with a static cached Short and four methods. Each method returns null
 * without using its arguments: one is static, two are final, and one is private.
 */
package app.display.fragment;

import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.security.AlgorithmParameters;
import java.security.KeyManagementException;
import java.security.Policy;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.HashMap;

abstract class ResultHolder {
    static Short cachedShort;

    static OutOfMemoryError paramsError(AlgorithmParameters parameters, IllegalAccessException pendingError, KeyManagementException params) {
        return null;
    }

    final ByteOrder byteOrderOf(Class elementType) {
        return null;
    }

    private UnsatisfiedLinkError linkError(OffsetDateTime date, Class language, Policy element, OffsetTime country) {
        return null;
    }

    final InstantiationError mapError(RuntimePermission algorithm, BufferUnderflowException bufferError, HashMap family) {
        return null;
    }
}
