/*
 * Package-private final class with private fields for a last error and a last id, and two methods
 * that each return null whatever their arguments.
 */
package formula.store;

import java.security.CodeSource;
import java.util.AbstractMap;
import java.util.Locale;

final class Support {

    private Exception lastError;
    private Long lastId;

    private AbstractMap createMap(ExceptionInInitializerError exceptionInInitializerError, CodeSource codeSource, TypeNotPresentException typeNotPresentException) {
        return null;
    }

    public Locale createLocale(ThreadGroup threadGroup, Runnable runnable) {
        return null;
    }
}
