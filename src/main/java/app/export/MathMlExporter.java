/*
 * Writes the engine-parsed expression as MathML through a MathMLUtilities built on the engine's
 * evaluation engine; its boolean answer tells the base class whether writing worked.
 */
package app.export;

import org.matheclipse.core.eval.MathMLUtilities;
import org.matheclipse.core.interfaces.IExpr;

import java.io.StringWriter;

import app.calc.eval.CalcEngine;

/**
 * The expression in MathML (a &lt;math&gt; element), written by matheclipse-core's MathML form.
 */
public class MathMlExporter extends EngineFormExporter {

    @Override
    boolean write(CalcEngine engine, IExpr expression, StringWriter writer) {
        return new MathMLUtilities(engine.getParser().getEvalEngine(), false, false).toMathML(expression, writer);
    }
}
