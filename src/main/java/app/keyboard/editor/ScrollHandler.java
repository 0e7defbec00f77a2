/*
 * Package-private contract for views that take a FullScroller and scroll up or down on request.
 */
package app.keyboard.editor;

import widget.scroll.FullScroller;

interface ScrollHandler {
    void setScrollView(FullScroller scrollView);
    void scrollUp();
    void scrollDown();
}
