package app.keyboard.editor;

import app.matrix.input.ExpressionList;

/**
 * This view allows to view, edit expression
 */
public interface EditorView extends CursorController, ScrollHandler, ToolbarListener   {
    void setTextSize(float size);
    void reset();
    void bindModel(ExpressionList expressionList);

    /**
     * The list this view shows and edits.
     */
    ExpressionList getExpression();

    /**
     * Shows and edits the given list from now on.
     */
    void setExpressions(ExpressionList expressionList);

    void invalidate();
    void clearSelection();

    void requestLayout();
}
