/*
 * Package-private final class with no members; it holds no state and cannot be subclassed.
 */
package app.unit.math.convert;

final class Placeholder {

}
