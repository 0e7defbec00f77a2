/*
 * Package-private holder of a transient Locale and a method whose Void argument can only be null.
 */
package app.calc.history;

import java.util.Locale;

final class LocaleFormatter {

    final Character formatCharacter(Void v
    ) {

        return null;
    }

    transient Locale locale;


}
