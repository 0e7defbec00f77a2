package app.core;

/**
 * Base of the mode presenters; the calculation tasks keep the one that started them.
 */
public class AppContext {
}
