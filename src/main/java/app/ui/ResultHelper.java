/*
 * A helper whose three methods each return null without reading their arguments. createMatcher is
 * final, so subclasses cannot override it.
 */
package app.ui;

import java.security.ProviderException;
import java.util.ArrayList;
import java.util.regex.Matcher;

public class ResultHelper {

    public Class resolveClass(ProviderException providerException) {
        return null;
    }

    strictfp ArrayList createList(TypeNotPresentException typeNotPresentException) {
        return null;
    }

    final Matcher createMatcher() {
        return null;
    }
}
