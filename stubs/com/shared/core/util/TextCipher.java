// Stand-in for com.shared.core.util.TextCipher, the outside helper the code uses to undo its
// hidden strings. It is no working decoder: it hands its input back.
package com.shared.core.util;

public final class TextCipher {

    private TextCipher() {
    }

    public static String applyKey(String text, String key) {
        return text;
    }
}
