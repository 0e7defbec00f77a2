/*
 * Package-private final class with a public scale field and two methods that return null whatever
 * their arguments; buildError is synchronized, so calls on one instance run one at a time.
 */
package math.layout;

import math.core.ClockSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.Provider;

final class StyleHolder {

    public Float scale;

    private KeyStoreSpi createStore(ByteBuffer byteBuffer, Enum type, Provider provider, CloneNotSupportedException exception) {
        return null;
    }

    synchronized InternalError buildError(MessageDigestSpi spi, ClockSource clockSource, Buffer buffer) {
        return null;
    }
}
