package com.shared.core.util;

/**
 * Stand-in for the maker's string cipher that undoes hidden strings. It is no working decoder: it
 * hands its input back unchanged.
 */
public final class TextCipher {

    private TextCipher() {
    }

    public static String applyKey(String text, String key) {
        return text;
    }
}
