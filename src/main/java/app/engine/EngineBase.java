/*
 * Declares an empty, package-private abstract base type with no members.
 */
package app.engine;

abstract class EngineBase {
}
