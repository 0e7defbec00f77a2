/*
 * Turns an expression list into a typeset form. The text from PlainTextExporter is parsed again by
 * the shared CalcEngine, and a subclass writes the parsed expression into a StringWriter, whose
 * text is the result.
 */
package app.export;

import org.matheclipse.core.interfaces.IExpr;

import java.io.StringWriter;

import app.calc.eval.CalcEngine;
import app.matrix.input.ExpressionList;

/**
 * Base of the exporters that write a typeset form (LaTeX, MathML): the expression's plain text is
 * read by the engine (matheclipse-core) and written by the engine's formatter.
 */
abstract class EngineFormExporter implements TextExporter<ExpressionList, String> {

    @Override
    public String export(ExpressionList input) throws ExportException {
        String text = new PlainTextExporter().export(input);
        CalcEngine engine = CalcEngine.getInstance();
        StringWriter writer = new StringWriter();
        try {
            // The engine is one shared instance, so parsing and writing both hold its lock, just
            // as GraphWebView's evaluations do.
            synchronized (engine) {
                // Both a false answer from write and any runtime exception become an
                // ExportException that carries the plain text.
                if (!write(engine, engine.parse(text), writer)) {
                    throw new ExportException("Cannot export " + text);
                }
            }
        } catch (RuntimeException e) {
            throw new ExportException("Cannot export " + text, e);
        }
        return writer.toString();
    }

    abstract boolean write(CalcEngine engine, IExpr expression, StringWriter writer);
}
