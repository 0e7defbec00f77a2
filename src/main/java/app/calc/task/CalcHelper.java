package app.calc.task;

/**
 * Empty class with no fields or methods.
 */
public class CalcHelper {}
