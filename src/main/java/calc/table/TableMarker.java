/*
 * Final, package-private class with no members.
 */
package calc.table;

final class TableMarker {
}
