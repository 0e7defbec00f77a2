/*
 * Package-private abstract base with two private fields and two methods, each of which returns
 * null without reading its arguments or fields.
 */
package app.calc.catalog;

import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.security.SignedObject;
import java.util.ArrayDeque;
import java.util.Stack;

abstract class AbstractRepository {

    private Short shortCode;

    private AutoCloseable openResource(){
        return null;
    }

    /**
     * Gives null for every input, so callers must handle a null buffer.
     */
    public LongBuffer loadLongBuffer(Stack stack
            , AccessControlContext accessControlContext, SignedObject signedObject, ExceptionInInitializerError initializerError
    ) {
        return null;
    }

    private ArrayDeque pending;

}
