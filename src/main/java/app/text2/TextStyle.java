/*
 * The constructor wires everything up. It builds a TokenizerConfig for number text and a
 * PaintSource from PaintSourceFactory, hands the source four paints (black base, a red error copy
 * of base, a black stroke, and an outline built from the stroke), then calls setTextSize.
 * setTextSize derives every metric from that one size and tells the paint source to refresh at
 * depth 0. The package-visible metrics array is indexed by ordinal, so the enum order and the
 * array length stay in step. Depth scaling happens only in getScaledMetric; getMetric just
 * forwards to it.
 */
package app.text2;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Sizes, paints and number-format settings one display lays out and draws its expression with.
 * Metrics are in pixels at depth 0; every level of nesting (exponents, limits) shrinks the text
 * size by getScale() pixels down to getMinimum(), and the other metrics in proportion.
 */
public class TextStyle {

    public enum StyleMetric {
        TEXT_SIZE, STROKE_WIDTH, HOR_SYMBOL_PADDING, VER_SYMBOL_PADDING
    }

    public enum StyleVariant {
        NORMAL, ERROR, CONSTANT
    }

    /** Indexed by StyleMetric.ordinal(). */
    float[] metrics = new float[StyleMetric.values().length];
    private final TokenizerConfig config;
    private final PaintSource paints;

    public TextStyle(float textSize) {
        // Decimal point, thousands groups of the integer part only, the ÷ sign for division.
        config = new TokenizerConfig('.', null, null);
        config.setText("÷");
        paints = PaintSourceFactory.create(this);
        TextPaint base = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        base.setColor(Color.BLACK);
        base.setTypeface(Typeface.MONOSPACE);
        // A copy of base, so the error paint keeps the antialias flag and monospace typeface and
        // differs only in color.
        TextPaint error = new TextPaint(base);
        error.setColor(Color.RED);
        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setColor(Color.BLACK);
        stroke.setStyle(Paint.Style.STROKE);
        // Built from the stroke paint, so it starts with its STROKE style and black color.
        TextPaint outline = new TextPaint(stroke);
        paints.setPaints(base, error, stroke, outline);
        // Runs last because it calls paints.updateTextSize, which needs the paints already handed
        // over by setPaints.
        setTextSize(textSize);
    }

    public void setTextSize(float textSize) {
        metrics[StyleMetric.TEXT_SIZE.ordinal()] = textSize;
        // Example: size 48 gives stroke 3, horizontal padding 4.8 and vertical padding 4; below
        // size 16 the stroke stays at 1 pixel.
        metrics[StyleMetric.STROKE_WIDTH.ordinal()] = Math.max(1f, textSize / 16f);
        metrics[StyleMetric.HOR_SYMBOL_PADDING.ordinal()] = textSize / 10f;
        metrics[StyleMetric.VER_SYMBOL_PADDING.ordinal()] = textSize / 12f;
        paints.updateTextSize(0);
    }

    public float getTextSize() {
        return metrics[StyleMetric.TEXT_SIZE.ordinal()];
    }

    /** Pixels the text size loses per depth level. */
    public float getScale() {
        // Example: size 48 loses 12 pixels per level.
        return getTextSize() / 4f;
    }

    /** Smallest text size a nested level reaches. */
    public int getMinimum() {
        // Example: size 48 never goes below 24; the cast truncates, so size 45 gives 22.
        return (int) (getTextSize() / 2f);
    }

    /**
     * The metric at the given depth: the text size shrinks by getScale() per level, not below
     * getMinimum(); the other metrics follow the text size in proportion.
     */
    public int getScaledMetric(StyleMetric metric, int depth) {
        // Example at size 48: depth 1 gives 36, depth 2 gives 24, and depth 3 would give 12 but is
        // held at 24.
        float size = Math.max(getTextSize() - getScale() * depth, getMinimum());
        if (metric == StyleMetric.TEXT_SIZE) {
            return (int) size;
        }
        // The other metrics scale with the clamped size: a stroke of 3 at depth 1 is 3·36/48 =
        // 2.25, rounded to 2, and anything that rounds below 1 becomes 1.
        float value = metrics[metric.ordinal()] * size / getTextSize();
        return Math.max(1, Math.round(value));
    }

    public int getMetric(StyleMetric metric, int depth) {
        return getScaledMetric(metric, depth);
    }

    public TokenizerConfig getConfig() {
        return config;
    }

    public PaintSource getPaints() {
        return paints;
    }

    public void setTypeface(Typeface typeface) {
        paints.setTypeface(typeface);
    }
}
