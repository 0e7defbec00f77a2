/*
 * Static helpers return fixed string literals with DOT appended, so callers can concatenate them
 * into a dotted qualified name; for example comPrefix() followed by toolPrefix() gives
 * "com.tool.". The reader field and getRuntime carry no behavior.
 */
package app.platform;

import java.io.LineNumberReader;

/**
 * Package-name fragments, each followed by a dot.
 */
public class PackageNames {
    private LineNumberReader reader;

    /**
     * Built once from a char at class load; every prefix method appends it after its literal.
     */
    private static final String DOT = Character.toString('.');

    public static String vendorPrefix() {
        return "acmeapps" + DOT;
    }

    public static String comPrefix() {
        return "com" + DOT;
    }

    public static String authorPrefix() {
        return "jdoe" + DOT;
    }

    public static String calculatorPrefix() {
        return "calculator" + DOT;
    }

    public static String aliasPrefix() {
        return "quill" + DOT;
    }

    public static String calcPrefix() {
        return "calc" + DOT;
    }

    public static String casioPrefix() {
        return "casio" + DOT;
    }

    public static String fx991Prefix() {
        return "fx991" + DOT;
    }

    public static String esPrefix() {
        return "es" + DOT;
    }

    public static String userPrefix() {
        return "mrjdoe" + DOT;
    }

    public static String toolPrefix() {
        return "tool" + DOT;
    }

    public Runtime getRuntime() {
        return null;
    }
}
