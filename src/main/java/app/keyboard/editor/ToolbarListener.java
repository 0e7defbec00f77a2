/*
 * Callbacks for insert, delete and moving the cursor in four directions; EditorView extends this
 * interface.
 */
package app.keyboard.editor;

public interface ToolbarListener {
    void onInsert();
    void onDelete();
    void onCursorRight();
    void onCursorLeft();

    void onCursorUp();
    void onCursorDown();
}
