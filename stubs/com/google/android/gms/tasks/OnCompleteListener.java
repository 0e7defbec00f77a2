package com.google.android.gms.tasks;

/** Stand-in for Play services' OnCompleteListener (play-services-tasks, not served). */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
