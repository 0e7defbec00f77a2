/*
 * Final package-private holder with two static exception fields, a volatile principal and a
 * checkValue method that returns null.
 */
package app.keyboard.util;

import java.security.Principal;

final class ValueHolder {
    static ClassNotFoundException notFound;
    static InstantiationException instError;
    volatile Principal principal;

    public CloneNotSupportedException checkValue(Integer integer) { return null; }
}
