/*
 * Holds a public IllegalArgumentException; combine returns null whatever it is given.
 */
package app.config;

public class CalcErrorBundle {
    public IllegalArgumentException error;

    final Math combine(VirtualMachineError vmError, Math math, ArithmeticException arithmeticError) {
        return null;
    }
}
