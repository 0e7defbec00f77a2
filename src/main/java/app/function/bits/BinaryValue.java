/*
 * Holds a whole number wrapped into a signed word and gives the word operations BASE-N needs: the
 * rotations, the bit count and the display token. Every result goes back through the constructor,
 * so it is wrapped again.
 */
package app.function.bits;

import java.math.BigInteger;

import app.format.radix.Radix;
import calc.token.NumberToken;

/**
 * A whole number held in a BASE-N word of 8, 16, 32 or 64 bits. A value outside the word wraps
 * around into the word's signed (two's complement) range: with 8 bits, 255 is -1 and 256 is 0.
 */
public class BinaryValue {

    /** The word sizes SHIFT 1 to 4 choose on the BASE-N keyboard. */
    public enum WordSize {
        BIT_8(8), BIT_16(16), BIT_32(32), BIT_64(64);

        private final int bits;

        WordSize(int bits) {
            this.bits = bits;
        }

        public int getBits() {
            return bits;
        }
    }

    private final BigInteger value;
    private final WordSize wordSize;

    public BinaryValue(BigInteger value, WordSize wordSize) {
        this.wordSize = wordSize;
        BigInteger modulus = BigInteger.ONE.shiftLeft(wordSize.getBits());
        BigInteger inWord = value.mod(modulus);
        // mod brings any value into 0 to 2^bits-1, and a set top bit then makes it negative. With
        // 8 bits, 200 becomes -56 and -129 becomes 127.
        this.value = inWord.testBit(wordSize.getBits() - 1) ? inWord.subtract(modulus) : inWord;
    }

    public BigInteger getValue() {
        return value;
    }

    /** The word's bits moved one place to the left; the top bit comes back in at the bottom. */
    public BinaryValue rotateLeft() {
        // Bits pushed above the word are dropped by the constructor's mod. With 8 bits, -128 is
        // unsigned 128, shifts to 256 with the top bit added as 1, 257 mod 256 is 1, so the result
        // is 1.
        BigInteger bits = unsigned();
        BigInteger top = bits.testBit(wordSize.getBits() - 1) ? BigInteger.ONE : BigInteger.ZERO;
        return new BinaryValue(bits.shiftLeft(1).or(top), wordSize);
    }

    /** The word's bits moved one place to the right; the bottom bit comes back in at the top. */
    public BinaryValue rotateRight() {
        BigInteger bits = unsigned();
        BigInteger shifted = bits.shiftRight(1);
        // With 8 bits, 1 shifts to 0; its bottom bit was set, so bit 7 is set, giving 128, which
        // the constructor shows as -128.
        return new BinaryValue(bits.testBit(0) ? shifted.setBit(wordSize.getBits() - 1) : shifted, wordSize);
    }

    /** The number of set bits of the word. */
    public int bitCount() {
        // unsigned is needed because BigInteger.bitCount of a negative number counts the bits that
        // differ from the sign, so -1 alone would give 0.
        return unsigned().bitCount();
    }

    private BigInteger unsigned() {
        // Negative values get 2^bits added: with 8 bits, -56 becomes 200.
        return value.signum() < 0 ? value.add(BigInteger.ONE.shiftLeft(wordSize.getBits())) : value;
    }

    /**
     * The token that shows this value in the radix: a decimal value with its sign, the other
     * radixes as the word's bits (NumberToken's bit width).
     */
    public NumberToken toToken(Radix radix) {
        return new NumberToken(value, radix.getBase(), wordSize.getBits());
    }
}
