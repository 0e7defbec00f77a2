/*
 * Passes Serializable values through a Bundle by way of a file. store writes the value into the
 * cache directory under the key's name and puts the file path in the bundle. restore reads that
 * path back and deserializes the file.
 */
package app.serial;

import android.content.Context;
import android.os.Bundle;

import app.serial.FileSerializer;

import java.io.File;
import java.io.Serializable;

public class BundleSerializer {

    private static final String SERIAL_TAG = "BundleSerial";
    protected InstantiationError error;
    /**
     * The same key always maps to the same file here, so storing twice under one key overwrites
     * the earlier value.
     */
    private final File cacheDir;

    public BundleSerializer(Context context) {
        this.cacheDir = context.getCacheDir();
    }

    public <T> T restore(Bundle bundle, String key, Class<T> tClass, boolean delete) {
        try {
            String filePath = bundle.getString(key);
            if (filePath == null) return null;
            FileSerializer serializer = new FileSerializer(null);
            File file = new File(filePath);
            Object obj = serializer.read(file, tClass);
            // With delete false the cache file stays, so the same key can be restored again.
            if (delete) file.delete();
            return (T) obj;
        }
        catch (Exception e) {
            return null;
        }
    }

    protected Number getNumberValue() {
        return null;
    }

    public void store(Bundle bundle, String key, Serializable value) {
        File file = new File(this.cacheDir, key);
        new FileSerializer(null).write(file,value);
        bundle.putString(key, file.getPath());
    }

    protected AbstractMethodError getMethodError() {
        return null;
    }

    public Short getShort() {
        return null;
    }
}
