/*
 * RecyclerView row holder that looks up the title text view and the ad container once, at
 * construction, so an adapter can fill them on each bind without searching the view tree again.
 * Its four methods each return null.
 */
package formula.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.CharConversionException;
import java.nio.IntBuffer;

public class AdViewHolder extends RecyclerView.ViewHolder {

    private Thread andThread;
    public IntBuffer andBuffer;
    protected AssertionError andException;
    protected IllegalMonitorStateException andFault;
    public TextView txtTitle;
    public ViewGroup containerAd;

    public AdViewHolder(View itemView) {
        super(itemView);

        // Either field is null if the inflated row lacks that id.
        this.txtTitle = (TextView) itemView.findViewById(R.id.txt_title);
        this.containerAd = (ViewGroup) itemView.findViewById(R.id.container_ad);
    }

    private ProcessBuilder createBuilder() {
        return null;
    }
    protected CharConversionException createCharException() {
        return null;
    }
    protected ArithmeticException createMathException() {
        return null;
    }
    public Comparable getSortKey() {
        return null;
    }
}
