/*
 * Holds a transient CharBuffer and two methods that return null without reading their arguments.
 */
package app.calc.functions;

import app.constants.ConstantsFragment;
import app.settings.AppSettings;

import java.nio.CharBuffer;
import java.security.KeyRep;
import java.security.Permission;
import java.time.Month;

public class ValueFormatter {

    transient CharBuffer chars;

    protected IllegalArgumentException provideArgumentError(ThreadDeath
                                                                    death, ConstantsFragment fragment) {
        return null;
    }

    /**
     * strictfp affects only floating-point arithmetic, and this method performs none.
     */
    strictfp Permission providePermission(Month month, StringIndexOutOfBoundsException error,
                                          KeyRep keyRep, AppSettings settings) {
        return null;
    }
}
