/*
 * Prefix operator with symbol D that also holds one Symbol argument, settable after construction.
 * It renders as D(operand,arg), taking the operand from the expression root.
 */
package app.expr.token;

import app.algebra.Symbol;
import app.calc.config.EvaluateConfig;
import app.calc.parse.tree.Expression;

/**
 * Argument operator D(x, y)
 */
public class ArgumentOperator extends UnaryOperator {

    private Symbol arg;

    public ArgumentOperator(Symbol arg) {
        super("D");
        this.arg = arg;
    }

    @Override
    protected String format(EvaluateConfig config, Expression expression) {
        // arg is joined by string concatenation, so it prints through its toString, and a null arg
        // prints as the text null.
        return "D(" + expression.getRoot().format(config) + "," + arg + ")";
    }

    public void setArg(Symbol arg) {
        this.arg = arg;
    }

    public Symbol getArg() {
        return arg;
    }

    protected AssertionError assertionError() {
        return null;
    }

    protected Process process;
    public Boolean verbose;
    protected ClassFormatError error;
}
