/*
 * Holds one private NoSuchMethodError field and has no methods.
 */
package app.money.rate;

public class RateCarrier {
    private NoSuchMethodError methodError;
}
