/*
 * Renders an expression display into a PNG in the app's cache folder and returns a FileProvider
 * uri for that file. Every export writes the same file name, so a uri handed out earlier then
 * shows the newest image.
 */
package app.export;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.tool.calculator.casio.fx991.es.plus.view.display.ExpressionDisplayView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws a display's expression into a PNG file in the cache (images/expression.png) and gives a
 * content uri for it that other apps may read (the app's FileProvider, authority
 * &lt;package&gt;.fileprovider).
 */
public class ImageExporter {

    static final String FOLDER = "images";
    static final String FILE_NAME = "expression.png";

    public Uri export(ExpressionDisplayView view) throws ExportException {
        // A null or empty expression is refused before anything is measured or drawn.
        if (view.getExpression() == null || view.getExpression().isEmpty()) {
            throw new ExportException("Nothing to export");
        }
        Context context = view.getContext();
        int width = view.getWidth();
        int height = view.getHeight();
        // A view that has not been laid out yet reports zero size. It is measured unconstrained
        // and laid out at its natural size, so it can still be drawn.
        if (width <= 0 || height <= 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            view.layout(0, 0, width, height);
        }
        // Still zero after measuring means there is nothing to draw, and Bitmap.createBitmap would
        // reject a zero width or height.
        if (width <= 0 || height <= 0) {
            throw new ExportException("Nothing to export");
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // An ARGB_8888 bitmap starts transparent, so white is painted first and the image has an
        // opaque background.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);

        File folder = new File(context.getCacheDir(), FOLDER);
        // Fails only when the folder is missing and mkdirs cannot create it.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new ExportException("Cannot create " + folder);
        }
        File file = new File(folder, FILE_NAME);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 does not change the image.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new ExportException(e.getMessage(), e);
        } finally {
            // The bitmap is recycled in finally, whether or not writing worked; nothing uses it
            // after this point.
            bitmap.recycle();
        }
        try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for that authority; that becomes an ExportException.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            throw new ExportException(e.getMessage(), e);
        }
    }
}
