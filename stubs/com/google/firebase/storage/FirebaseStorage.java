package com.google.firebase.storage;

/**
 * Stand-in for Firebase Storage (firebase-storage, not served). There is no storage here: every
 * download fails at once with an error.
 */
public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
