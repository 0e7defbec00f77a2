/*
 * Empty public class in the expression package with no members.
 */
package app.math.expression;

public class ExprMarker {
}
