/*
 * Builds and caches Android text paints for a TextStyle. Base, error, stroke and outline paints
 * are templates. getTextPaint copies the base paint per (scale, variant) and sizes it from the
 * style's metrics, getColoredPaint copies that result and recolors it with the error color, and
 * getFontMetrics memoizes metrics per paint instance. updateTextSize and setTypeface change the
 * templates and clear the paint and metrics caches; only clearAllCaches also empties the colored
 * cache.
 */
package app.text2;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import android.util.Pair;

import java.io.ObjectStreamException;
import java.util.HashMap;

/**
 * A basic implementation of the PaintSource interface designed to cache
 * text paint objects based on style and size.
 */
class TextPaintCache implements PaintSource {
    private Paint strokePaint = new Paint();
    private TextPaint basePaint = new TextPaint();
    private TextPaint errorPaint = new TextPaint();
    private Paint outlinePaint = new Paint();
    /**
     * Keyed by (scale, variant); Pair compares its parts with equals, so a new Pair with the same
     * values finds the entry.
     */
    private HashMap<Pair<Integer, TextStyle.StyleVariant>, TextPaint>
    paintCache = new HashMap<>();
    private HashMap<Pair<Integer, TextStyle.StyleVariant>, TextPaint>
    coloredCache = new HashMap<>();
    /**
     * Keyed by the TextPaint object, so metrics stay stale if a cached paint is changed after its
     * first lookup.
     */
    private HashMap<TextPaint, Paint.FontMetrics> metricsCache = new HashMap<>();
    private TextStyle style;


    TextPaintCache(TextStyle style) {
        this.style = style;
    }


    /**
     * Leaves coloredCache untouched, so colored paints built before a size or typeface change
     * survive this call.
     */
    private void resetCaches() {
        metricsCache.clear();
        paintCache.clear();
    }

    @Override
    public int getLineHeight() {
        Paint.FontMetrics fm = getFontMetrics(basePaint);
        // ascent is negative, so descent - ascent is the full line height. Example: ascent -20.5
        // and descent 5.2 give 25.7, which the cast truncates to 25.
        return (int) (fm.descent - fm.ascent);
    }

    @Override
    public int getLineHeight(TextPaint paint) {
        Paint.FontMetrics fm = getFontMetrics(paint);
        return (int) (fm.descent - fm.ascent);
    }

    @Override
    public Paint.FontMetrics getFontMetrics(TextPaint paint) {
        Paint.FontMetrics fm = metricsCache.get(paint);
        if(fm == null) {
            fm = paint.getFontMetrics();
            metricsCache.put(paint, fm);
        }
        return fm;
    }

    @Override
    public Paint getPaint(TextStyle.StyleVariant sv) {
        // A fresh copy on every call, so callers can change it without affecting the template;
        // only ERROR changes its color.
        Paint paint = new Paint(strokePaint);
        switch(sv) {
            case ERROR:
                paint.setColor(errorPaint.getColor());
                break;
        }
        return paint;
    }

    @Override
    public TextPaint getTextPaint(int scale, TextStyle.StyleVariant sv) {
        Pair<Integer, TextStyle.StyleVariant> pair = new Pair<>(scale, sv);
        TextPaint paint = paintCache.get(pair);
        if(paint != null)
            return paint;

        switch(sv) {
            case CONSTANT:
                paint = new TextPaint(basePaint);
                // CONSTANT text is drawn with fake bold and a leftward skew of 0.25, which makes
                // it lean like italics.
                paint.setFakeBoldText(true);
                paint.setTextSkewX(-0.25F);
                break;
            default:
                paint = new TextPaint(basePaint);
                break;
        }
        // The scale argument picks the scaled text size.
        paint.setTextSize(getScaledTextSize(scale));
        // The size is set before caching, so later hits return an already-sized paint.
        paintCache.put(pair, paint);
        return paint;
    }

    @Override
    public int getScaledTextSize(int scale) {
        return getScaledMetric(TextStyle.StyleMetric.TEXT_SIZE, scale);
    }

    @Override
    public void updateTextSize(int scale) {
        // The base paint gets the unscaled text size; scale is used only to choose the cache key
        // below.
        float textSize = style.metrics[TextStyle.StyleMetric.TEXT_SIZE.ordinal()];
        float strokeMetric = style.metrics[TextStyle.StyleMetric.STROKE_WIDTH.ordinal()];
        basePaint.setTextSize(textSize);
        strokePaint.setTextSize(textSize);
        outlinePaint.setTextSize(textSize);
        strokePaint.setStrokeWidth(strokeMetric);
        outlinePaint.setStrokeWidth(strokeMetric);
        resetCaches();
        // Registers the shared base paint itself, not a copy, so getTextPaint with this scale and
        // NORMAL returns basePaint.
        paintCache.put(new Pair<>(scale, TextStyle.StyleVariant.NORMAL), basePaint);
        metricsCache.put(basePaint, basePaint.getFontMetrics());
    }

    @Override
    public int getScaledMetric(TextStyle.StyleMetric metric, int scale) {
        // The style metric minus the style's scale step times scale, floored at the style minimum.
        // Example: metric 40 and step 4 give 32 at scale 2 and 0 at scale 10, which the floor
        // raises to the minimum. The cast truncates any fraction before the floor is applied.
        return Math.max((int) (style.metrics[metric.ordinal()] - style.getScale() * scale), style.getMinimum());
    }

    @Override
    public void setTypeface(Typeface typeface) {
        basePaint.setTypeface(typeface);
        outlinePaint.setTypeface(typeface);
        strokePaint.setTypeface(typeface);
        resetCaches();
    }

    @Override
    public void setPaints(TextPaint base, TextPaint error, Paint strokePaint, TextPaint outlinePaint) {
        // Caches are not cleared here, so paints already copied from the old base paint keep their
        // settings until a reset.
        basePaint = base;
        errorPaint = error;
        this.strokePaint = strokePaint;
        this.outlinePaint = outlinePaint;
    }

    @Override
    public TextPaint getBasePaint() {
        return basePaint;
    }

    @Override
    public TextPaint getColoredPaint(int scale, TextStyle.StyleVariant sv) {
        Pair<Integer, TextStyle.StyleVariant> pair = new Pair<>(scale, sv);
        TextPaint colored = coloredCache.get(pair);
        if(colored != null)
            return colored;

        // Starts from getTextPaint, so it inherits that variant's bold, skew and size, then takes
        // the error color.
        colored = new TextPaint(getTextPaint(scale, sv));
        colored.setColor(errorPaint.getColor());
        coloredCache.put(pair, colored);
        return colored;
    }

    @Override
    public Paint getOutlinePaint(int scale) {
        // Uses TextStyle's own getScaledMetric and mutates the shared outline paint, so each call
        // overrides the stroke width set by the previous one.
        outlinePaint.setStrokeWidth(style.getScaledMetric(TextStyle.StyleMetric.STROKE_WIDTH, scale));
        return outlinePaint;
    }

    @Override
    public void clearAllCaches() {
        // The only method that clears all three caches, including colored paints.
        coloredCache.clear();
        paintCache.clear();
        metricsCache.clear();
    }

    public ObjectStreamException getStreamException() {
        return null;
    }

}
