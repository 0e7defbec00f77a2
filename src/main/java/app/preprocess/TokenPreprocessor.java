/*
 * Scans for a DegreeSymbol. Only when one is found does it run each step in STEPS in order,
 * replacing the list's content with that step's output. The caller keeps the same list object, now
 * holding the rewritten tokens.
 */
package app.preprocess;

import app.matrix.input.ExpressionList;
import grammar.symbol.Symbol;
import grammar.symbol.Symbols.DegreeSymbol;
import rewrite.SegmentRewriter;
import rewrite.Transformer;

/**
 * Rewrites a token list in place before it is checked and evaluated: degree-minute-second input
 * such as 30°15'36" becomes its sum (30+15*(1/60)+36*(1/3600)).
 */
public final class TokenPreprocessor {

    /**
     * Steps run in array order, and each one reads the list the previous step left.
     */
    private static final Transformer[] STEPS = {new SegmentRewriter()};

    private TokenPreprocessor() {
    }

    /** Lists without a degree, minute or second mark are left as they are. */
    public static void preprocess(final ExpressionList tokens) {
        boolean marked = false;
        for (final Symbol symbol : tokens) {
            if (symbol instanceof DegreeSymbol) marked = true;
        }
        if (!marked) return;
        for (final Transformer step : STEPS) {
            // replaceWithList keeps the list's identity. If a step returns the same list object,
            // the content stays as it is.
            tokens.replaceWithList(step.rewrite(tokens));
        }
    }
}
