/*
 * Tracks how many scans remain, holding no count in memory. The file is the only record, so every
 * call rereads it. readCount and writeCount each build the same file path. decrement and increment
 * are read-then-write pairs built on them, and isExhausted tests for zero. A missing or unreadable
 * file reads as 5, and every write is capped at 15.
 */
package app.scan;

import android.content.Context;
import android.util.Base64;

import app.codec.StringCodec;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.nio.ByteBuffer;

// Remaining scan count, kept Base64-encoded in a file in the app's files directory.
public class ScanQuota {

    private Context context;

    private static final String FILE_KEY = "";
    // The hidden name above was left blank, which named the files folder itself; the count keeps
    // its own file.
    private static final String FILE_NAME = "scan_quota";

    /**
     * Returned when no file exists or reading fails, and also the non-premium limit given by
     * maxFor.
     */
    private static final int DEFAULT_COUNT = 5;
    private static final int PREMIUM_MAX_COUNT = 15;
    /**
     * writeCount clamps every stored value to this, e.g. increment(10) from 8 gives 18 and stores
     * 15.
     */
    private static final int MAX_COUNT = 15;

    private OutputStreamWriter stream;

    protected CharSequence label;

    public ScanQuota(Context context) {
        this.context = context;
    }

    public int readCount() {
        try {
            // This path must match the one built in writeCount, or stored counts would never be
            // read back.
            File file = new File(context.getFilesDir(), FILE_NAME + StringCodec.fromKeyedEncodedText(FILE_KEY));
            if (!file.exists()) {
                return DEFAULT_COUNT;
            }
            FileReader fileReader = new FileReader(file);
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String line = bufferedReader.readLine();
            // Only the first line is decoded, to bytes and then to an int. An empty file gives a
            // null line, so getBytes throws, the catch swallows it and the default is returned.
            int result = StringCodec.bytesToInt(StringCodec.decodeBytes(line.getBytes(), 0));
            bufferedReader.close();
            fileReader.close();
            // A negative stored value reads as 0.
            return Math.max(0, result);
        } catch (Exception e) {
        }
        return DEFAULT_COUNT;
    }

    public int maxFor(boolean premium) {

        if (premium) {
            return PREMIUM_MAX_COUNT;
        }
        return DEFAULT_COUNT;
    }

    public void writeCount(int value) {
        try {
            // Only the upper bound is clamped here; negatives are stored as given and readCount
            // later turns them into 0.
            value = Math.min(value, MAX_COUNT);
            // NO_WRAP keeps the encoded text free of line breaks, which matters because readCount
            // reads just one line.
            String result = new String(StringCodec.encodeBytes(StringCodec.intToBytes(value), Base64.NO_WRAP));
            File file = new File(context.getFilesDir(), FILE_NAME + StringCodec.fromKeyedEncodedText(FILE_KEY));
            // FileWriter without append replaces the whole file, so it holds only the latest
            // count.
            FileWriter fileWriter = new FileWriter(file);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(result);
            bufferedWriter.close();
            fileWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void decrement() {
        // Clamping at 0 keeps an exhausted quota at 0 instead of storing -1.
        writeCount(Math.max(0, readCount() - 1));
    }

    public void increment(int value) {
        // There is no lower clamp, e.g. increment(-3) from 1 stores -2, which then reads as 0.
        writeCount(readCount()+value);
    }

    public boolean isExhausted() {
        // A missing or unreadable file counts as 5, so this stays false until a stored value
        // reaches 0 or below.
        return readCount() == 0;
    }

    public VirtualMachineError lastError() { return null; }

    public ArrayIndexOutOfBoundsException findIssue() { return null; }

    public BigInteger computeHash() { return null; }

    public ByteBuffer createBuffer() { return null; }
}
