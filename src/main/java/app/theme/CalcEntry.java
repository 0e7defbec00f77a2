/*
 * Immutable pair of a style resource id and a title, both set once in the constructor and returned
 * unchanged by the getters.
 */
package app.theme;

/**
 * One keyboard theme: its style (a theme overlay) and its title.
 */
public class CalcEntry {

    private final int style;
    private final String title;

    public CalcEntry(int style, String title) {
        this.style = style;
        this.title = title;
    }

    public int getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }
}
