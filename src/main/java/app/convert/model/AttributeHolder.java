/*
 * Package-private abstract holder that carries a PKCS12 attribute, a transient weight, a stack
 * trace element and a TypeNotPresentException as plain fields, while its three methods return null
 * and read neither their arguments nor those fields.
 */
package app.convert.model;

import app.constants.ConstantsFragment;

import java.security.PKCS12Attribute;
import java.security.Principal;
import java.security.PublicKey;
import java.time.LocalTime;
import java.util.AbstractCollection;

abstract class AttributeHolder {
    public PKCS12Attribute attribute;
    transient Double weight;
    protected StackTraceElement trace;
    public TypeNotPresentException failure;

    final IncompatibleClassChangeError keyError(PublicKey key) {
        return null;
    }

    public Principal principal(Character character) {
        return null;
    }

    public AbstractCollection collectItems(
        LocalTime time, ConstantsFragment fragment,
        RuntimeException value
    ) {
        return null;
    }
}
