/*
 * Package-private abstract base whose synchronized mathValue accessor returns null.
 */
package app.units.core;

abstract class SyncMathHolder {
    synchronized Math mathValue() {
        return null;
    }
}
