/*
 * Writes the engine-parsed expression as LaTeX through a TeXUtilities built on the engine's
 * evaluation engine; its boolean answer tells the base class whether writing worked.
 */
package app.export;

import org.matheclipse.core.eval.TeXUtilities;
import org.matheclipse.core.interfaces.IExpr;

import java.io.StringWriter;

import app.calc.eval.CalcEngine;

/**
 * The expression in LaTeX (1/2 is "\frac{1}{2}"), written by matheclipse-core's TeX form.
 */
public class LatexExporter extends EngineFormExporter {

    @Override
    boolean write(CalcEngine engine, IExpr expression, StringWriter writer) {
        return new TeXUtilities(engine.getParser().getEvalEngine(), true).toTeX(expression, writer);
    }
}
