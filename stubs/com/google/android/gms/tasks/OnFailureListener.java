package com.google.android.gms.tasks;

/** Stand-in for Play services' OnFailureListener (play-services-tasks, not served). */
public interface OnFailureListener {
    void onFailure(Exception e);
}
