/*
 * Package-private abstract helper whose two methods ignore their arguments and return null,
 * combineErrors being strictfp with a Void result.
 */
package calc.token;

import java.security.SecurityPermission;
import java.security.UnrecoverableEntryException;
import java.time.LocalDateTime;

abstract class ErrorHelper {

    strictfp Void combineErrors(NegativeArraySizeException dimensionErr, SecurityPermission hasError,
            InternalError dimensionsErr, UnrecoverableEntryException combined) {
        return null;
    }

    public LocalDateTime errorToDateTime(ReflectiveOperationException error) {
        return null;
    }
}
