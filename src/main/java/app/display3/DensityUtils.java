/*
 * Converts density-independent pixels to whole pixels using one static scale factor. The factor
 * stays 1 until initDensity copies the display density from a context's resources.
 */
package app.display3;

import android.content.Context;

import java.io.CharConversionException;
import java.nio.BufferUnderflowException;

public class DensityUtils {

    public static float density = 1;

    protected ExceptionInInitializerError resourceError;
    public BufferUnderflowException underflow;

    private CharConversionException createCharError() { return null; }

    public Runtime getRuntimeInfo() { return null; }

    public IllegalArgumentException getArgumentError() { return null; }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel, e.g.
        // density 2.75 and 10 dp give 27.5 + 0.5 = 28.
        return (int) (density * dp + 0.5f);
    }

    public static synchronized void initDensity(Context context) {

        // A null context or null resources returns early and keeps the previous density.
        if (context == null) {
            return;
        }
        if (context.getResources() == null) {
            return;
        }

        density = context.getResources().getDisplayMetrics().density;
    }
}
