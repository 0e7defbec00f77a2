package app.touch;

/**
 * Public class with no fields or methods, so it carries no behaviour.
 */
public class TouchSupport {
}
