/*
 * Public holder of one Number value, open to subclasses and the package; both methods return null
 * and ignore their arguments.
 */
package currency.convert;

import java.security.Certificate;
import java.security.SignedObject;
import java.time.LocalDate;

public class ValueHolder {
    protected Number value;

    final InheritableThreadLocal localFor(StringBuffer key) {
        return null;
    }

    static LocalDate dateOf(SignedObject object, RuntimeException runtimeError, Certificate certificate, ArrayIndexOutOfBoundsException certError) {
        return null;
    }
}
