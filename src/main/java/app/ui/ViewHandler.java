package app.ui;

/**
 * Named only by filler (a field of app.constants.Holder that nothing sets or reads); declares nothing.
 */
public class ViewHandler {
}
