/*
 * Package-private class with two static and two instance fields, none given an initial value.
 */
package app.money.rate;

import java.nio.ReadOnlyBufferException;

final class RateConstants {

    static ReadOnlyBufferException readOnlyHolder;
    static Byte byteHolder;
    protected ReadOnlyBufferException readOnlyError;
    private RuntimeException runtimeError;
}
