/*
 * A tree over a token list: the format of getRoot gives engine text for a config, and
 * getPrecedence tells how tightly it binds.
 */
package app.calc.parse.tree;

import app.calc.config.EvaluateConfig;

/**
 * A token list read as a tree, as the function operators of app.expr.token format it: the root
 * gives the engine text, and the precedence is the root operator's (an operand alone binds
 * tightest). ListUtil.toExpression makes one.
 */
public interface Expression {
    Expression getRoot();

    String format(EvaluateConfig config);

    int getPrecedence();
}
