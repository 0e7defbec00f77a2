/*
 * Base callback for clients that only need onResult: errors are dropped, and the deprecated
 * onExpression wraps the expression in an ExpressionResult and sends it to onResult, so both kinds
 * of outcome arrive at one method.
 */
package app.calc.task;

import app.calc.result.ExpressionResult;
import app.matrix.input.ExpressionList;

import java.io.FilterOutputStream;
import java.io.ObjectOutputStream;

public abstract class ResultCallbackAdapter
implements BaseCalcTask.ResultCallback {
    public FilterOutputStream stream;
    public ClassNotFoundException missingClass;

    @Override
    public void onError(Exception e) {
    }

    @Override
    @Deprecated
    public void onExpression(ExpressionList expression) {
        this.onResult(new ExpressionResult(expression));
    }

    protected ObjectOutputStream openOutput() {
        return null;
    }

    private ExceptionInInitializerError getHeldException() {
        return null;
    }

    private Cloneable getHeldObject() {
        return null;
    }

    private Error getHeldError() {
        return null;
    }
}
