/*
 * Keeps no list in memory: add and delete each load the whole file, change the list and write it
 * back, so every call sees what the last one wrote. The file name comes from the option's
 * toString, so options that print alike share a file.
 */
package app.data.history;

import android.content.Context;

import app.model.RegressionOption;
import app.settings.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * The saved history of one mode: a Java-serialized list of entries, oldest first, in the file
 * history_<mode>.class of the app's files folder. With history off (Settings.isHistoryDisabled)
 * nothing new is saved.
 */
public class HistoryStore {

    private final Context context;
    private final RegressionOption option;

    public HistoryStore(Context context, RegressionOption option) {
        this.context = context;
        this.option = option;
    }

    private File getFile() {
        return new File(context.getFilesDir(), "history_" + option + ".class");
    }

    /** The saved entries, oldest first; empty when there are none or the file can't be read. */
    @SuppressWarnings("unchecked")
    public ArrayList<ConverterResult> load() {
        File file = getFile();
        if (!file.exists()) {
            return new ArrayList<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (ArrayList<ConverterResult>) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            e.printStackTrace();
            // A failed read yields an empty list, so a following add replaces the unreadable file
            // with a list of one entry.
            return new ArrayList<>();
        }
    }

    /** Appends one entry, unless history is off. */
    public void add(ConverterResult result) {
        // Only add checks the setting; delete and clear still work with history off.
        if (Settings.getInstance(context).isHistoryDisabled()) {
            return;
        }
        ArrayList<ConverterResult> entries = load();
        entries.add(result);
        write(entries);
    }

    public void delete(ConverterResult result) {
        ArrayList<ConverterResult> entries = load();
        // remove uses ConverterResult.equals, so it drops the first entry with the same option and
        // time; nothing is written when none matches.
        if (entries.remove(result)) {
            write(entries);
        }
    }

    public void clear() {
        getFile().delete();
    }

    private void write(ArrayList<ConverterResult> entries) {
        // The file is truncated and rewritten whole, and a write error is only printed.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(getFile()))) {
            out.writeObject(entries);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
