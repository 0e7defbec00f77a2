/*
 * Declares two unread fields, one public field and three methods. Each method returns null for any
 * input, so callers get no list, provider or locale from here.
 */
package app.customfunctions;

import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.PermissionCollection;
import java.security.Provider;
import java.util.AbstractList;
import java.util.Locale;
import java.util.regex.Pattern;

final class ValidationHelper {
    private EnumConstantNotPresentException pendingError;

    public NoSuchFieldException lastException;

    /**
     * Returns null whatever buffer, elements or index it receives.
     */
    final AbstractList buildList(InvalidMarkException buffer_position, Iterable input_elements, IntBuffer index) {
        return null;
    }

    static Provider createProvider(IncompatibleClassChangeError suppressedFeatures, PermissionCollection removedFeatures) {
        return null;
    }

    private Locale getLocale(StringIndexOutOfBoundsException index) {
        return null;
    }

    public Pattern pattern;
}
