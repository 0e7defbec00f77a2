/*
 * Stores one object per file through Java object streams. The key-based methods resolve the key
 * inside the context's files directory and hand off to the File methods, which do the reading and
 * writing. Each write replaces the whole file.
 */
package app.serial;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps Java-serialised objects in files: by key in the app's files folder, or at a given file.
 * Failures are printed and give null (read) or false (write).
 */
public class FileSerializer {
    private final Context context;

    /**
     * The context is needed only for the key-named files; the File methods work without one.
     */
    public FileSerializer(Context context) {
        this.context = context;
    }

    /**
     * The key is used as a file name directly under getFilesDir(), which needs a non-null context.
     */
    public <T> T read(String key, Class<T> type) {
        return read(new File(context.getFilesDir(), key), type);
    }

    public boolean write(String key, Serializable value) {
        return write(new File(context.getFilesDir(), key), value);
    }

    public <T> T read(File file, Class<T> type) {
        if (!file.exists()) {
            // A missing file returns null and prints nothing.
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // A stored object of another type makes type.cast throw ClassCastException, which the
            // catch below turns into null. try-with-resources closes the stream on every path.
            return type.cast(in.readObject());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean write(File file, Serializable value) {
        // Opening a FileOutputStream empties any existing file before the object is written.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
