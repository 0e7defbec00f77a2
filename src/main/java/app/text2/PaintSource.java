/*
 * The paint store behind TextStyle: TextStyle gets one from PaintSourceFactory, hands it the base,
 * error, stroke and outline paints through setPaints, and calls updateTextSize(0) whenever its
 * text size changes. Text paints and metrics are then looked up by an int scale and a
 * StyleVariant, and clearAllCaches drops whatever the implementation has cached.
 */
package app.text2;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Hands out the paints a TextStyle draws with: text paints per (size, variant), the stroke paint
 * for lines and the outline paint, with cached font metrics.
 */
public interface PaintSource {
    int getLineHeight();

    int getLineHeight(TextPaint paint);

    Paint.FontMetrics getFontMetrics(TextPaint paint);

    Paint getPaint(TextStyle.StyleVariant sv);

    TextPaint getTextPaint(int scale, TextStyle.StyleVariant sv);

    int getScaledTextSize(int scale);

    void updateTextSize(int scale);

    int getScaledMetric(TextStyle.StyleMetric metric, int scale);

    void setTypeface(Typeface typeface);

    void setPaints(TextPaint base, TextPaint error, Paint strokePaint, TextPaint outlinePaint);

    TextPaint getBasePaint();

    TextPaint getColoredPaint(int scale, TextStyle.StyleVariant sv);

    Paint getOutlinePaint(int scale);

    void clearAllCaches();
}
