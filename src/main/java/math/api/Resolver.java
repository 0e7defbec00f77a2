/*
 * Public class with three protected instance methods that a subclass, in this package or another,
 * can override; as shown, each returns null without reading its parameters.
 */
package math.api;

import app.constants.UnitsFragment;

import java.security.DomainLoadStoreParameter;
import java.security.Signature;
import java.time.YearMonth;

public class Resolver {

    protected UnitsFragment resolveHandler(RuntimePermission permission,
                                           DomainLoadStoreParameter parameter) {
        return null;
    }

    protected Class lookupType(NullPointerException nullError,
                               YearMonth month,
                               UnsupportedClassVersionError versionError) {
        return null;
    }

    protected Number findNumber(Signature signature) {
        return null;
    }
}
