/*
 * Bundles an object, a protection domain, a VM error and a volatile throwable in fields; its two
 * private methods return null and use none of their arguments.
 */
package app.solve.view.handler;

import app.matrix.input.ExpressionList;

import java.security.AccessControlContext;
import java.security.KeyManagementException;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.util.Stack;

public class ProtectionHolder {

    protected Object holder;
    protected ProtectionDomain protectionDomain;
    protected VirtualMachineError virtualMachineError;
    volatile Throwable throwable;

    private AccessControlContext getAccessContext() {
        return null;
    }

    private Stack buildStack(KeyManagementException keyError, ExpressionList expressions, Byte flag, Policy policy) {
        return null;
    }

}
