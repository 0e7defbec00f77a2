/*
 * Abstract package-private base holding a Double, an UnrecoverableEntryException field and two
 * static Boolean flags, plus a final method that returns null.
 */
package app.calc.functions;

import java.security.SecureClassLoader;
import java.security.UnrecoverableEntryException;

abstract class LauncherBase {

    protected Double weight;
    protected UnrecoverableEntryException entryError;
    static Boolean active;
    static Boolean enabled;

    final ProcessBuilder provideProcessBuilder(SecureClassLoader
                                                       secureClassLoader) {
        return null;
    }
}
