/*
 * Locator is a final package-private class whose two methods both return null without reading
 * their arguments, so buffersFor and zoneFor give the same result for any input.
 */
package com.app.store.index;

import java.nio.LongBuffer;
import java.security.PrivateKey;
import java.time.ZoneId;
import java.time.ZoneOffset;

final class Locator {
    strictfp LongBuffer buffersFor(InstantiationException e, IllegalAccessError e1, ZoneOffset offset) {
        return null;
    }

    public ZoneId zoneFor(PrivateKey key) {
        return null;
    }
}
