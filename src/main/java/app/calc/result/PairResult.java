/*
 * Keeps a complex decimal both as its two double parts and as display tokens built once, in the
 * constructor.
 */
package app.calc.result;

import app.matrix.input.ExpressionList;
import app.parser.ExpressionParser;

/**
 * A complex decimal result re + im i, with the input it was computed from.
 */
public class PairResult extends ExpressionResult {

    private final ExpressionList input;
    private final double real;
    private final double imaginary;

    public PairResult(ExpressionList input, double real, double imaginary) {
        // The tokens come from the engine's complex number of the two parts, so getValue always
        // reflects the values given here and never changes afterwards.
        super(ExpressionParser.parseValue(org.matheclipse.core.expression.F.complexNum(real, imaginary)));
        this.input = input;
        this.real = real;
        this.imaginary = imaginary;
    }

    public ExpressionList getInput() {
        return input;
    }

    public double getReal() {
        return real;
    }

    public double getImaginary() {
        return imaginary;
    }
}
