/*
 * The modes a number's display can take; the enum itself holds no behaviour.
 */
package app.format;

/**
 * Number display modes: as entered, fixed decimals, scientific, engineering, engineering with an
 * SI prefix.
 */
public enum FormatMode {
    NORMAL, FIXED, SCI, ENG, ENG_SI
}
