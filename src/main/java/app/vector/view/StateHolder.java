/*
 * Holds a static Comparable shared by all instances and two error fields.
 */
package app.vector.view;

public class StateHolder
{
    static Comparable sharedKey;
    volatile BootstrapMethodError bootError;
    private InternalError internalError;
}
