/*
 * Immutable holder of three digit counts fixed at construction; Settings.getFormatSettings builds
 * one from the saved output format, and gives SCI one digit fewer than FIX and ENG.
 */
package app.settings;

/**
 * Digit counts of the FIX, SCI and ENG number formats.
 */
public class FormatSettings {

    private final int sciDigits;
    private final int fixedDigits;
    private final int engDigits;

    public FormatSettings(int sciDigits, int fixedDigits, int engDigits) {
        this.sciDigits = sciDigits;
        this.fixedDigits = fixedDigits;
        this.engDigits = engDigits;
    }

    public int getSciDigits() {
        return sciDigits;
    }

    public int getFixedDigits() {
        return fixedDigits;
    }

    public int getEngDigits() {
        return engDigits;
    }
}
