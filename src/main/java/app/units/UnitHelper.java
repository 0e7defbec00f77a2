/*
 * Holds one private helper that takes a Double and always returns null.
 */
package app.units;

public class UnitHelper {

    private NegativeArraySizeException resolveValue(Double value) {
        return null;
    }
}
