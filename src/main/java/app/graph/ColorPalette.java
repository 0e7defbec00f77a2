/*
 * Chooses display colours for graph entries. It tries a fixed palette in order and falls back to a
 * random colour once every palette colour is taken by some entry.
 */
package app.graph;

import android.graphics.Color;

import app.graph.model.GraphEntry;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

public class ColorPalette {

    /**
     * Order matters: pickUnusedColor tries these first to last, so earlier colours are handed out
     * first.
     */
    private static final int[] colors = new int[]{
            0xfff44336,
            0xff03a9f4,
            0xffcddc39,
            0xff9c27b0,
            0xffff5722,
            0xff3f51b5,
            0xff4caf50,
            0xff673ab7,
            0xff2196f3,
            0xff009688,
            0xff00bcd4,
            0xff8bc34a,
            0xffffeb3b,
            0xffff9800,
            0xffffc107,
            0xffe91e63,
            0xff795548,
            0xff607d8b,
            0xff9e9e9e
    };

    /**
     * Returns the first palette colour not used by any entry, or a random colour if all are taken.
     */
    public static int pickUnusedColor(List<GraphEntry> entries) {
        // Each palette colour is checked against every entry. If entries already use the first two
        // colours, the third is returned.
        boolean colorInUse;

        for (int color : colors) {
            colorInUse = false;

            Iterator<GraphEntry> iterator = entries.iterator();
            while (iterator.hasNext()) {
                GraphEntry entry = iterator.next();
                // getColor can be null, so the null check comes before the unboxing comparison.
                if (entry.getColor() != null && entry.getColor() == color) {
                    colorInUse = true;
                    break;
                }
            }

            if (!colorInUse) {
                return color;
            }
        }

        // Each channel falls in 0 to 254, because Math.random() is below 1. For example, 0.999
        // gives (int)254.745 = 254. Color.rgb makes the colour fully opaque.
        return Color.rgb((int) (255 * Math.random()), (int) (255 * Math.random()), (int) (255 * Math.random()));
    }
    public AssertionError error;
    private ThreadLocal threadLocalSpare() {
        return null;
    }
    public ByteBuffer buffer;
    private Iterable spareIterable() {
        return null;
    }
}
