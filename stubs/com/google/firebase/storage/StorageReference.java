package com.google.firebase.storage;

import java.io.File;
import java.io.IOException;

/** Stand-in for a Firebase Storage path (firebase-storage, not served); downloads fail at once. */
public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path + "/" + pathString);
    }

    public FileDownloadTask getFile(File destination) {
        return new FileDownloadTask(new IOException("Firebase Storage is not available: " + path));
    }
}
