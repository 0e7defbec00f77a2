package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' Task (com.google.android.gms:play-services-tasks, not served). The
 * stand-ins here hand out tasks that are already complete, so each listener is called at once, on
 * the caller's thread.
 */
public class Task<TResult> {

    private final Exception exception;

    /** A task that has already completed: with success when exception is null, else failed with it. */
    public Task(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
