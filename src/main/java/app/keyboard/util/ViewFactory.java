/*
 * Builds a themed list divider: createDivider resolves a divider drawable from the context's theme
 * and wraps it in a new ImageView that scales it to cover the view. The instance fields and
 * getters play no part in that static path, and each getter returns null.
 */
package app.keyboard.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;

public class ViewFactory {
    private Short cachedSize;
    public BufferedWriter writer;

    protected Character getSymbol() { return null; }
    public Process getProcess() { return null; }
    protected BufferedReader getReader() { return null; }
    public Byte getTag() { return null; }

    public static View createDivider(Context context, int viewTypeIndex) {

        TypedValue value = new TypedValue();
        // Tries the app's own divider attribute first and falls back to the platform list divider
        // only when the theme does not resolve it; passing true follows attribute references down
        // to a resource id.
        if (!context.getTheme().resolveAttribute(R.attr.screenListViewDivider, value, true)) {
            context.getTheme().resolveAttribute(android.R.attr.listDivider, value, true);
        }
        Drawable divider = context.getResources().getDrawable(value.resourceId);
        ImageView imageView = new ImageView(context);
        // CENTER_CROP scales the divider uniformly until it covers the whole view and crops
        // whatever spills past the edges.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageDrawable(new LayerDrawable(new Drawable[] { divider }));
        return imageView;
    }
}
