/*
 * Holds a public regex Pattern field and two static fields, none of them set here, plus four
 * methods that each return null without reading their arguments or any field.
 */
package app.keyboard;

import app.cache.Cache;

import java.security.AccessControlContext;
import java.security.BasicPermission;
import java.security.DigestOutputStream;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.util.AbstractList;
import java.util.regex.Pattern;

public class PatternHolder {
    static IndexOutOfBoundsException indexError;
    static Iterable items;
    /**
     * Public and non-final, so code outside the class can read or replace it directly.
     */
    public Pattern pattern;

    final ArithmeticException getArithmeticError() {
        return null;
    }

    public StringBuilder buildString(AbstractList list, AbstractMethodError methodError, IllegalArgumentException argumentError) {
        return null;
    }

    public BasicPermission createPermission(AccessControlContext context, DigestOutputStream stream) {
        return null;
    }

    synchronized InvalidKeyException createKeyError(Short value, KeyFactory factory, Cache cache, Byte flag) {
        return null;
    }
}
