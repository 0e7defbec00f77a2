/*
 * Wraps one content view in a drawn radical sign. onMeasure sizes the content at its natural size
 * and leaves a sign width to its left, a gap above it for the bar, and some padding to its right.
 * onLayout places the content at that offset, and draw paints the content first and then strokes
 * the sign over the full bounds. The metrics come from the text style at this container's depth.
 */
package math.layout.view.element;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import app.core.layout.LayoutContainer;
import app.core.layout.ViewLayout;
import app.text2.TextStyle;

/**
 * A radical sign drawn around one row: a tick, a long stroke down and up, and a bar over the row.
 */
class RadicalLayout extends LayoutContainer {
    private final ViewLayout content;

    RadicalLayout(TextStyle style, ViewLayout content) {
        super(style);
        this.content = content;
        addChild(content);
    }

    private int signWidth() {
        // Half the text size, so a text size of 20 leaves 10 for the sign.
        return textStyle.getMetric(TextStyle.StyleMetric.TEXT_SIZE, depth) / 2;
    }

    private int gap() {
        // The gap above the content is the vertical padding plus one stroke width, which leaves
        // room for the bar.
        return textStyle.getMetric(TextStyle.StyleMetric.VER_SYMBOL_PADDING, depth)
                + textStyle.getMetric(TextStyle.StyleMetric.STROKE_WIDTH, depth);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        content.measure(unspecified, unspecified);
        int pad = textStyle.getMetric(TextStyle.StyleMetric.HOR_SYMBOL_PADDING, depth);
        // A negative content baseline counts as the content's bottom. The gap then shifts it down,
        // so a content baseline of 15 with a gap of 4 gives 19.
        int b = content.getBaseline() < 0 ? content.getHeight() : content.getBaseline();
        baseline = b + gap();
        // With a sign of 10, content 40×20, a padding of 3 and a gap of 4, the size is 53×24.
        setSize(signWidth() + content.getWidth() + pad, content.getHeight() + gap());
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = l + signWidth();
        int y = t + gap();
        content.layout(x, y, x + content.getWidth(), y + content.getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawing the content first puts the sign's strokes on top wherever they overlap.
        content.draw(canvas);
        Paint paint = textStyle.getPaints().getPaint(TextStyle.StyleVariant.NORMAL);
        float sw = textStyle.getMetric(TextStyle.StyleMetric.STROKE_WIDTH, depth);
        paint.setStrokeWidth(sw);
        paint.setStyle(Paint.Style.STROKE);
        float w = signWidth();
        float h = bottom - top;
        Path path = new Path();
        // The tick starts at 60% of the height and rises to 30% of the sign width at mid-height.
        // It then falls to 60% of the width at the bottom, climbs to the full sign width at the
        // top, and runs as the bar to the right edge, inset by half a stroke.
        path.moveTo(left, top + h * 0.6f);
        path.lineTo(left + w * 0.3f, top + h * 0.5f);
        path.lineTo(left + w * 0.6f, bottom - sw);
        path.lineTo(left + w, top + sw / 2);
        path.lineTo(right, top + sw / 2);
        canvas.drawPath(path, paint);
    }
}
