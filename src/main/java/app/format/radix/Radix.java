/*
 * Each radix carries its base, which BaseNEvaluator passes to BigInteger parsing and NumberToken.
 */
package app.format.radix;

/**
 * Number base for BASE-N display.
 */
public enum Radix {
    BINARY(2),
    OCTAL(8),
    DECIMAL(10),
    HEXADECIMAL(16);

    private final int base;

    Radix(final int base) {
        this.base = base;
    }

    public int getBase() {
        return base;
    }
}
