/*
 * Package-private final holder with a public ClockSource field, a private ExpressionList buffer
 * and two static fields. Its static factory and two instance methods each return null without
 * reading their arguments or any field.
 */
package calc.stat.data;

import app.matrix.input.ExpressionList;
import app.runtime.ClockSource;
import app.runtime.EvalContext;

import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.security.AlgorithmParameters;
import java.security.AllPermission;
import java.security.PrivilegedExceptionAction;
import java.util.regex.Matcher;

final class StatHelper {

    public ClockSource helperCore;

    /**
     * Not read or assigned anywhere in this class.
     */
    private ExpressionList helperBuffer;

    static Package helperPackage;

    static ClassFormatError helperFormat;
    static VerifyError buildError(Class type, AllPermission permission, AlgorithmParameters parameters, RuntimeException exception) {
        return null;
    }

    public IllegalAccessError getHelperError() {
        return null;
    }

    strictfp CharBuffer formatResult(BufferUnderflowException error, EvalContext evalContext, PrivilegedExceptionAction privilegedExceptionAction, Matcher matcher) {
        return null;
    }

}
