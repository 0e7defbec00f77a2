/*
 * Callbacks through which a screen passes its start, resume, pause, hide, stop and destroy on to
 * its display.
 */
package app.core.display;

/**
 * The display's share of its screen's lifecycle.
 */
public interface Lifecycle {
    void onDisplayStart();

    void onDisplayResume();

    void onDisplayPause();

    void onDisplayHide();

    void onDisplayStop();

    void onDisplayDestroy();
}
