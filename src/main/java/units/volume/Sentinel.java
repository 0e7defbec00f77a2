/*
 * Declares a final, package-private class with no fields or methods.
 */
package units.volume;

final class Sentinel
{
}
