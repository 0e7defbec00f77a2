/*
 * Enum constants; NORMAL has ordinal 0 and COMPLEX has ordinal 1.
 */
package app.calc.config;

/**
 * How a result is written out: plain, or with complex numbers shown as a + bi.
 */
public enum FormatType {
    NORMAL, COMPLEX
}
