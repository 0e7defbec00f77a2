package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase Storage's download task (firebase-storage, not served): already failed. */
public class FileDownloadTask extends Task<FileDownloadTask.TaskSnapshot> {

    FileDownloadTask(Exception error) {
        super(error);
    }

    public static class TaskSnapshot {
    }
}
