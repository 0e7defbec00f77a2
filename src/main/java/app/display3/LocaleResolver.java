/*
 * Package-private final class whose two methods ignore their arguments and return null;
 * resolveLocale also locks on the instance.
 */
package app.display3;

import java.security.CryptoPrimitive;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

final class LocaleResolver {

    private CryptoPrimitive resolveCrypto(ArrayList list, Collections collections, ClassCircularityError circularityError) { return null; }

    synchronized Locale resolveLocale(Integer value, StrictMath math, Signature signature) { return null; }
}
