/*
 * Draws one symbol either as text or as a stroked shape, and reports the size and baseline its
 * parent needs. The constructor picks the text: a number's value string or the symbol's own text.
 * onMeasure derives the size from the text paint's font metrics and the shape, and stores the
 * baseline that getBaseline returns. draw then either draws a shape over the measured bounds or
 * draws the text at that baseline. The paint variant (error, constant, normal) comes from the
 * symbol and feeds both the text paint and the stroke paint. onMeasure must run before draw,
 * because draw relies on the size and baseline it sets.
 */
package math.layout.view.element;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

import java.util.Locale;

import app.algebra.Constant;
import app.core.layout.ViewLayout;
import app.text2.PaintSource;
import app.text2.TextStyle;
import calc.token.NumberToken;
import grammar.symbol.Symbol;

/**
 * One symbol on screen: its text, or one of the drawn shapes (bars, brackets, arrows, the empty
 * block). The baseline lies at the font's ascent below the top.
 */
public class ElementView extends ViewLayout {

    /**
     * NONE draws the text. Every other value draws strokes instead, although the text is still
     * measured for the width unless onMeasure overrides it.
     */
    public enum Shape {
        NONE, HORIZONTAL_LINE, VERTICAL_LINE, DOT, RIGHT_ARROW, LEFT_SQR_BRACKET, RIGHT_SQR_BRACKET,
        LEFT_PARENTHESES, RIGHT_PARENTHESES, EMPTY_BLOCK
    }

    private final Symbol symbol;
    /**
     * Never null: setText maps null to an empty string, and an empty text draws nothing and
     * measures zero wide.
     */
    private CharSequence text = "";
    private Shape shape = Shape.NONE;
    /**
     * Set only by onMeasure and zero until then. It is the distance from the element's top to the
     * line its row aligns on.
     */
    private int baseline;

    public ElementView(TextStyle style) {
        this(style, null);
    }

    public ElementView(TextStyle style, Symbol symbol) {
        super(style);
        this.symbol = symbol;
        // Locale.ROOT keeps the upper-casing the same on every device locale, so letter digits
        // never change under locale-specific case rules.
        if (symbol instanceof NumberToken) {
            // a number's text is kept apart from its (empty) name; other radixes show capital digits
            text = ((NumberToken) symbol).valueString().toUpperCase(Locale.ROOT);
        } else if (symbol != null && symbol.getSymbol() != null) {
            text = symbol.getSymbol();
        }
    }

    public Symbol getSymbol() {
        return symbol;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public Shape getShape() {
        return shape;
    }

    public void setShape(Shape shape) {
        this.shape = shape;
        invalidate();
    }

    protected TextStyle.StyleVariant getVariant() {
        // An error token shows as ERROR even when it is also a Constant, because this check comes
        // first.
        if (symbol != null && symbol.isErrorToken()) return TextStyle.StyleVariant.ERROR;
        if (symbol instanceof Constant) return TextStyle.StyleVariant.CONSTANT;
        return TextStyle.StyleVariant.NORMAL;
    }

    protected TextPaint getTextPaint() {
        return textStyle.getPaints().getTextPaint(depth, getVariant());
    }

    protected Paint getStrokePaint() {
        // The paint is configured again on every call with this depth's stroke width and STROKE
        // style, so callers always get those settings.
        Paint paint = textStyle.getPaints().getPaint(getVariant());
        paint.setStrokeWidth(textStyle.getMetric(TextStyle.StyleMetric.STROKE_WIDTH, depth));
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    /** Extra room on each side, for operators. */
    protected int getHorizontalPadding() {
        return 0;
    }

    @Override
    public int getBaseline() {
        return baseline;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TextPaint paint = getTextPaint();
        PaintSource paints = textStyle.getPaints();
        Paint.FontMetrics fm = paints.getFontMetrics(paint);
        // FontMetrics.ascent is negative above the baseline, hence the minus sign. Rounding up
        // keeps glyphs inside the bounds, so an ascent of -11.2 gives 12.
        int ascent = (int) Math.ceil(-fm.ascent);
        int descent = (int) Math.ceil(fm.descent);
        if (ascent + descent <= 0) {
            // A paint without font metrics (no font loaded): take them from the text size.
            ascent = (int) Math.ceil(paint.getTextSize() * 0.8f);
            descent = (int) Math.ceil(paint.getTextSize() * 0.2f);
        }
        int textWidth = (int) Math.ceil(paint.measureText(text, 0, text.length()));
        int stroke = textStyle.getMetric(TextStyle.StyleMetric.STROKE_WIDTH, depth);
        int hPad = textStyle.getMetric(TextStyle.StyleMetric.HOR_SYMBOL_PADDING, depth);
        int vPad = textStyle.getMetric(TextStyle.StyleMetric.VER_SYMBOL_PADDING, depth);
        // The padding counts on both sides, so an operator 10 wide with padding 3 measures 16.
        int width = textWidth + 2 * getHorizontalPadding();
        int height = ascent + descent;
        baseline = ascent;
        switch (shape) {
            case HORIZONTAL_LINE:
                // With a stroke of 2 and a vertical padding of 3, the element is 8 high. Its
                // baseline sits at its bottom, so the whole line stands above the row's baseline.
                height = stroke + 2 * vPad;
                baseline = height;
                break;
            case VERTICAL_LINE:
                // Only the width changes; the height still comes from the font, so a vertical bar
                // is as tall as a line of text.
                width = stroke + 2 * hPad;
                break;
            case LEFT_SQR_BRACKET:
            case RIGHT_SQR_BRACKET:
            case LEFT_PARENTHESES:
            case RIGHT_PARENTHESES:
                // Brackets are at least stroke*3 + hPad wide. With a stroke of 2 and hPad of 4
                // that is 10, unless the text is wider.
                width = Math.max(textWidth, stroke * 3 + hPad);
                break;
            default:
                break;
        }
        // An EXACTLY spec replaces the computed size. Any other mode keeps the computed size, even
        // when it exceeds the spec's size.
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY) {
            width = View.MeasureSpec.getSize(widthMeasureSpec);
        }
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            height = View.MeasureSpec.getSize(heightMeasureSpec);
        }
        setSize(width, height);
    }

    @Override
    public void draw(Canvas canvas) {
        int w = getRenderWidth();
        int h = getRenderHeight();
        // A zero or negative size draws nothing.
        if (w <= 0 || h <= 0) return;
        Paint stroke = getStrokePaint();
        float sw = stroke.getStrokeWidth();
        float cy = top + h / 2f;
        switch (shape) {
            case HORIZONTAL_LINE:
                canvas.drawLine(left, cy, right, cy, stroke);
                return;
            case VERTICAL_LINE:
                canvas.drawLine(left + w / 2f, top, left + w / 2f, bottom, stroke);
                return;
            case DOT: {
                // The fill copy leaves the stroke paint in STROKE style. The dot's radius is 1.5
                // stroke widths, and its centre sits a quarter of the height above the baseline.
                Paint fill = new Paint(stroke);
                fill.setStyle(Paint.Style.FILL);
                canvas.drawCircle(left + w / 2f, top + baseline - h / 4f, sw * 1.5f, fill);
                return;
            }
            case RIGHT_ARROW: {
                // The shaft sits a quarter of the height above the baseline. Both head strokes
                // start a third of the width back from the right edge, a quarter of the width
                // above and below the shaft.
                float y = top + baseline - h / 4f;
                canvas.drawLine(left, y, right, y, stroke);
                canvas.drawLine(right - w / 3f, y - w / 4f, right, y, stroke);
                canvas.drawLine(right - w / 3f, y + w / 4f, right, y, stroke);
                return;
            }
            case LEFT_SQR_BRACKET:
                // Every corner is inset by the stroke width so the strokes stay inside the
                // element's bounds.
                canvas.drawLine(right - sw, top + sw, left + sw, top + sw, stroke);
                canvas.drawLine(left + sw, top + sw, left + sw, bottom - sw, stroke);
                canvas.drawLine(left + sw, bottom - sw, right - sw, bottom - sw, stroke);
                return;
            case RIGHT_SQR_BRACKET:
                canvas.drawLine(left + sw, top + sw, right - sw, top + sw, stroke);
                canvas.drawLine(right - sw, top + sw, right - sw, bottom - sw, stroke);
                canvas.drawLine(right - sw, bottom - sw, left + sw, bottom - sw, stroke);
                return;
            case LEFT_PARENTHESES:
                // The oval is twice the element's width. Sweeping 180 degrees clockwise from 90
                // degrees (the bottom) draws its left half, which fills the element.
                canvas.drawArc(new RectF(left + sw, top + sw, left + 2 * w - sw, bottom - sw), 90, 180, false, stroke);
                return;
            case RIGHT_PARENTHESES:
                // Here the oval reaches one width past the left edge. Starting at -90 degrees (the
                // top) and sweeping 180 degrees draws its right half inside the element.
                canvas.drawArc(new RectF(left - w + sw, top + sw, right - sw, bottom - sw), -90, 180, false, stroke);
                return;
            case EMPTY_BLOCK: {
                Path path = new Path();
                path.addRect(left + sw, top + sw, right - sw, bottom - sw, Path.Direction.CW);
                canvas.drawPath(path, stroke);
                return;
            }
            default:
                // Reached by NONE. The text starts after the left padding and stands on the stored
                // baseline.
                if (text.length() > 0) {
                    canvas.drawText(text, 0, text.length(), left + getHorizontalPadding(), top + baseline, getTextPaint());
                }
        }
    }
}
