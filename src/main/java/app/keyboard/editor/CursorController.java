package app.keyboard.editor;

/**
 * Interface for views which deals with cursor interactions
 */
public interface CursorController {
    int getCursorIndex();
    /**
     * newPosition is passed as given, and any bounds rule is up to the implementer.
     */
    void setCursorIndex(int newPosition);
    void setCursorEnable(boolean enabled);
    Cursor getCursor();
    boolean isCursorVisible();
}
