/*
 * Gives the engine-readable text of an expression list. The typeset exporters parse this text
 * again.
 */
package app.export;

import app.calc.config.EvaluateConfig;
import app.matrix.input.ExpressionList;
import app.parser.ExpressionParser;

/**
 * The expression as plain text, as the engine reads it (1/2 is "(1)/(2)").
 */
public class PlainTextExporter implements TextExporter<ExpressionList, String> {

    @Override
    public String export(ExpressionList input) throws ExportException {
        // Null and empty input are refused here, so the exporters built on this one fail on them
        // too.
        if (input == null || input.isEmpty()) {
            throw new ExportException("Nothing to export");
        }
        return ExpressionParser.toExpressionString(input, EvaluateConfig.create());
    }
}
