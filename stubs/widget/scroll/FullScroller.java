package widget.scroll;

/**
 * Stand-in for the scroll-view interface that the zoom scroll views implement (widget.scroll, not
 * served): a view that can scroll fully in a direction.
 */
public interface FullScroller {
    boolean scrollFully(int first, int second);
}
