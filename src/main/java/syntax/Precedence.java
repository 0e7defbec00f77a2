/*
 * Integer ranks from 0 to 300 that TermBounds compares with getPrecedence results, treating
 * anything above PRIORITY_120 as part of an operand; a higher number means a higher rank in that
 * comparison.
 */
package syntax;

import java.io.CharArrayReader;
import java.io.File;

public final class Precedence {
    public static final int PRIORITY_300 = 300;
    public static final int PRIORITY_290 = 290;
    /**
     * Same value as PRIORITY_290, so the two ranks compare as equal.
     */
    public static final int PRIORITY_290_ALT = 290;
    public static final int PRIORITY_180 = 180;
    public static final int PRIORITY_170 = 170;
    public static final int PRIORITY_160 = 160;

    public static final int PRIORITY_157 = 157;
    public static final int PRIORITY_155 = 155;
    public static final int PRIORITY_150 = 150;
    /**
     * Same value as PRIORITY_150, so the two ranks compare as equal.
     */
    public static final int PRIORITY_150_ALT = 150;
    public static final int PRIORITY_130 = 130;
    public static final int PRIORITY_120 = 120;
    public static final int PRIORITY_110 = 110;
    public static final int PRIORITY_100 = 100;
    public static final int PRIORITY_90 = 90;
    public static final int PRIORITY_80 = 80;
    public static final int PRIORITY_70 = 70;
    public static final int PRIORITY_60 = 60;
    public static final int PRIORITY_50 = 50;
    public static final int PRIORITY_40 = 40;
    public static final int PRIORITY_31 = 31;
    public static final int PRIORITY_30 = 30;
    public static final int PRIORITY_20 = 20;
    public static final int PRIORITY_10 = 10;
    public static final int PRIORITY_0 = 0;

    private File file;

    /**
     * Each instance method here returns null; only the static constants carry values.
     */
    protected CharArrayReader getReader(){
        return null;
    }
    public ArrayIndexOutOfBoundsException getRange(){
        return null;
    }
    public CloneNotSupportedException getLimit(){
        return null;
    }
    protected IllegalAccessException fallbackError;

    private Boolean isEnabled(){
        return null;
    }
}
