package app.keyboard.editor;

import app.keyboard.ScrollContainer;

/**
 * Package-private, so code outside app.keyboard.editor reaches these methods only through
 * EditorView.
 */
interface ScrollHandler {
    void setScrollView(ScrollContainer scrollView);
    void scrollUp();
    void scrollDown();
}
