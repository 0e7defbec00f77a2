/*
 * Holds a static Integer and System field, both null until assigned.
 */
package app.units.force;

final class ForceConstants {
    private ExceptionInInitializerError initError;
    static Integer defaultCount;
    static System system;
}
