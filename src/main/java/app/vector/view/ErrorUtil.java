/*
 * Package-private final helper with one static method that returns null.
 */
package app.vector.view;

final class ErrorUtil
{
    static OutOfMemoryError createError() {
        return null;
    }
}
