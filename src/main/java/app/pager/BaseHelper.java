/*
 * Declares an empty, package-private abstract type with no members.
 */
package app.pager;

abstract class BaseHelper {
}
