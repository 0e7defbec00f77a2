/*
 * Contract for setting an ArrayExpression, marking position x and y as selected, and getting an
 * EditorView for a given x and y.
 */
package app.keyboard.util;

import app.keyboard.editor.EditorView;
import app.matrix.input.ArrayExpression;

public interface SelectionController {
    EditorView getPoint(int x, int y);
    void setMatrix(ArrayExpression arrayExpression);
    void setSelected(int x, int y);
}
