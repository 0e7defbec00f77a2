/*
 * Keeps a public constant DEFAULT, computed once at class load by
 * StringCodec.fromKeyedEncodedText, alongside several exception fields and a StringBuilder.
 */
package app.text;

import app.codec.StringCodec;

public class TextHolder
{
    public UnsupportedClassVersionError versionError;
    private Exception failure;
    public static final String DEFAULT;
    public StringBuilder buffer;
    private IllegalAccessError accessError;
    static {
        DEFAULT = StringCodec.fromKeyedEncodedText("");
    }
}
