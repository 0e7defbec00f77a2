/*
 * A dialog fragment that lists the sizes 1 to MAX_SIZE and reports the chosen one together with
 * the id it was created for. The id and the title resource go into the fragment's arguments, which
 * the platform keeps across a recreation. The listener is a plain field set after creation, so it
 * is the only part that is lost.
 */
package app.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.tool.calculator.casio.fx991.es.plus.R;

/**
 * Asks for a size (a vector's dimension, a matrix's rows or columns) from a list of 1 to
 * MAX_SIZE; the listener hears the id the picker was made with and the size chosen.
 */
public class ItemPicker extends DialogFragment {

    public static final int MAX_SIZE = 6;
    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";

    private PickListener listener;

    public interface PickListener {
        void onItemSelected(int id, int n);
    }

    public static ItemPicker newInstance(int id) {
        return newInstance(id, R.string.picker_dimension);
    }

    public static ItemPicker newInstance(int id, int titleId) {
        Bundle args = new Bundle();
        args.putInt(KEY_ID, id);
        args.putInt(KEY_TITLE, titleId);
        ItemPicker picker = new ItemPicker();
        picker.setArguments(args);
        return picker;
    }

    public void setListener(PickListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The id is read from the arguments inside onCreateDialog, so a recreated picker still
        // reports the id it was built with.
        final int id = getArguments().getInt(KEY_ID);
        CharSequence[] sizes = new CharSequence[MAX_SIZE];
        for (int i = 0; i < MAX_SIZE; i++) {
            sizes[i] = String.valueOf(i + 1);
        }
        return new AlertDialog.Builder(getContext())
                .setTitle(getArguments().getInt(KEY_TITLE))
                .setItems(sizes, (dialog, which) -> {
                    // a picker restored after a recreation has lost its listener
                    if (listener != null) {
                        // which is the 0-based row: tapping the third row, labelled "3", gives
                        // which = 2 and n = 3.
                        listener.onItemSelected(id, which + 1);
                    }
                })
                .create();
    }
}
