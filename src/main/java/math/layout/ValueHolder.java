/*
 * Keeps two static fields shared by all instances, two instance fields, and two methods that
 * return null whatever their input.
 */
package math.layout;

import math.core.AppSettings;

import java.security.AlgorithmConstraints;
import java.security.Identity;

public class ValueHolder {
    static StringBuffer buffer;
    static NegativeArraySizeException size;

    public Identity identity;

    transient AlgorithmConstraints constraints;

    protected Double computeValue(AppSettings app) {
        return null;
    }

    strictfp Short getCount() {
        return null;
    }
}
