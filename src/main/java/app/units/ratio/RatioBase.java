/*
 * Empty package-private abstract class in the ratio package, with no members.
 */
package app.units.ratio;

abstract class RatioBase {
}
