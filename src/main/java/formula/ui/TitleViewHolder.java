/*
 * RecyclerView row holder that keeps only the title text view, found once at construction so that
 * binding needs no view search. Its four other methods return null, and its other fields are not
 * set here.
 */
package formula.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.NotSerializableException;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;

public class TitleViewHolder extends RecyclerView.ViewHolder {

    private Exception lastException;
    private ByteBuffer byteBuffer;
    public UnsupportedClassVersionError suvException;
    public TextView txtTitle;
    public ExceptionInInitializerError errException;

    public TitleViewHolder(View itemView) {
        super(itemView);

        // Null if the inflated row has no txt_title id.
        this.txtTitle = (TextView) itemView.findViewById(R.id.txt_title);
    }

    public IncompatibleClassChangeError createChangeError() {
        return null;
    }
    private NotSerializableException createSerialFault() {
        return null;
    }
    protected ReadOnlyBufferException createReadOnlyError() {
        return null;
    }
    protected SecurityException createSecurityError() {
        return null;
    }
}
