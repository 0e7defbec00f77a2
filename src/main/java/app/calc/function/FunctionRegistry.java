package app.calc.function;

/**
 * Registry of the solver functions a config can carry.
 */
public class FunctionRegistry {

    /**
     * The table a config hands to the solver; only stored and passed on.
     */
    public static class FunctionTable {
    }
}
