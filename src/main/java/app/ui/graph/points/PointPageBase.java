/*
 * Declares an empty package-private abstract base type with no members.
 */
package app.ui.graph.points;

abstract class PointPageBase {
}
