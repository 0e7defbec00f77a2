/*
 * Package-private holder of one Exception field that Java serialization skips.
 */
package app.calc.task.api;

final class ErrorHolder {
    transient Exception error;
}
