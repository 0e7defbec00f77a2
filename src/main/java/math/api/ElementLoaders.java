/*
 * Package-private final class with two static methods, createLoader and createElement; each
 * returns null and reads none of its arguments.
 */
package math.api;

import app.matrix.input.ExpressionList;

import java.nio.CharBuffer;

final class ElementLoaders {

    static ClassLoader createLoader(Runtime runtime,
                                    Comparable comparable,
                                    Integer integer,
                                    CharBuffer buffer) {
        return null;
    }

    static ExpressionList createElement(ArrayStoreException error) {
        return null;
    }

}
