/*
 * Converts between ints and big-endian byte arrays through BigInteger, and between text and
 * Android Base64. A keyed pair runs text through TextCipher.applyKey before encoding and after
 * decoding, so the two keyed methods invert each other.
 */
package app.codec;

import android.util.Base64;

import com.shared.core.util.TextCipher;

import java.math.BigDecimal;
import java.math.BigInteger;

public class StringCodec {
    public BigDecimal value;

    /**
     * BigInteger reads the bytes as big-endian two's complement, so {0x01, 0x00} gives 256.
     * intValue keeps only the low 32 bits of a longer array.
     */
    public static int bytesToInt(byte[] bytes) {
        return new BigInteger(bytes).intValue();
    }

    /**
     * Decodes plain Base64 into text using the platform default charset and applies no key.
     */
    public static String fromEncodedText(String text) {
        byte[] bytes = text.getBytes();
        bytes = decodeBytes(bytes, 0);
        return new String(bytes);
    }

    public static byte[] intToBytes(int myInt) {
        // toByteArray gives the shortest signed form, so 255 becomes {0x00, 0xFF} with a leading
        // sign byte, and bytesToInt reads it back as 255.
        return BigInteger.valueOf(myInt).toByteArray();
    }

    public static byte[] decodeBytes(byte[] ar, int mode) {
        return Base64.decode(ar, mode);
    }

    public static String fromKeyedEncodedText(String bdc) {
        return TextCipher.applyKey(new String(Base64.decode(bdc, 0)), "ncalc");
    }

    public static byte[] encodeBytes(byte[] ar, int mode) {
        return Base64.encode(ar, mode);
    }

    /**
     * The key is applied first and Base64 with flags 0 second, which is the reverse of the order
     * in fromKeyedEncodedText.
     */
    public static String toEncodedText(String text) {
        text = TextCipher.applyKey(text, "ncalc");
        byte[] bytes = text.getBytes();
        bytes = Base64.encode(bytes, 0);
        return new String(bytes);
    }

}
