/*
 * Robolectric test of the documents list opened from the calculator's menu. It filters the rows
 * with the search field, checks the count and the first row's title, then clicks that row and
 * reads the detail screen's title and text. The main looper is idled after each step so fragment
 * transactions and filter updates have run before views are read.
 */
package app.documents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.main.CalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DocumentListFragmentTest {

    @Test
    public void filtersByTitleAndOpensTheDocumentOfARow() {
        // visible() attaches the views so the RecyclerView lays out its rows; an unlaid row would
        // give a null view holder below.
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().visible().get();
        shadowOf(activity).clickMenuItem(R.id.action_documents);
        shadowOf(Looper.getMainLooper()).idle();
        // After the menu click, the list fragment is the one held in the activity's content
        // container.
        DocumentListFragment fragment =
                (DocumentListFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);

        ((EditText) activity.findViewById(R.id.edit_search)).setText("complex");
        // Lets the text change reach the filter before the adapter is read.
        shadowOf(Looper.getMainLooper()).idle();

        DocumentAdapter adapter = fragment.getAdapter();
        // The search "complex" leaves two rows, and the first row's title carries a "1. "
        // numbering prefix.
        assertEquals(2, adapter.getItemCount());
        RecyclerView list = activity.findViewById(R.id.list_documents);
        DocumentAdapter.DocumentViewHolder row =
                (DocumentAdapter.DocumentViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("1. CMPLX: complex numbers", row.titleView.getText().toString());

        row.itemView.performClick();
        // The row click queues a transaction; executing it and then idling puts the detail screen
        // in place before its views are looked up.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        // The detail title is shown without the list's numbering prefix.
        assertEquals("CMPLX: complex numbers",
                ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        String content = ((TextView) activity.findViewById(R.id.txt_content)).getText().toString();
        assertEquals(true, content.startsWith("CMPLX works with complex numbers."));
    }
}
