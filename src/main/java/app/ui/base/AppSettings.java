package app.ui.base;

/**
 * Named only by filler (as a field, parameter or return type that nothing sets or reads); declares nothing.
 */
public class AppSettings {
}
