/*
 * A final holder with a public payload and a collection field. Both of its methods return null
 * without reading their arguments, and createStateList takes the instance lock first.
 */
package app.ui.button;

import app.core.StateHolder;

import java.nio.Buffer;
import java.security.PolicySpi;
import java.security.SignedObject;
import java.util.AbstractCollection;
import java.util.ArrayList;

final class ButtonStateHolder {
    public Object payload;
    transient AbstractCollection items;

    final StateHolder createHolder(PolicySpi policySpi, Buffer buffer, SignedObject signedObject) {
        return null;
    }

    synchronized ArrayList createStateList(OutOfMemoryError outOfMemoryError, SecurityException securityException, InternalError internalError) {
        return null;
    }
}
