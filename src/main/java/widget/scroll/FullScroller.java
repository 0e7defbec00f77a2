package widget.scroll;

/**
 * A scrolling container that a display can ask to scroll all the way in one direction, e.g. to
 * keep the cursor in view. ZoomScrollView and ZoomHorizontalScrollView implement it.
 */
public interface FullScroller {
    /**
     * @param hArg a View.FOCUS_* direction handed to fullScroll
     */
    boolean scrollFully(int hArg, int vScroll);
}
