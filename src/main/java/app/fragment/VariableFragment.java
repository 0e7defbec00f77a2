/*
 * Dialog fragment listing variable values. onViewCreated fills a RecyclerView from a
 * VariableAdapter and routes the close and add icons to onClick. Adding pushes a
 * VariableInputFragment onto the child back stack. Every back-stack change builds a fresh adapter
 * so the list reflects the current variables. The clear button follows the same
 * hide-on-scroll-down pattern and, after confirmation, calls clearAll on whichever adapter is
 * current.
 */
package app.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.customfunctions.VariableAdapter;
import app.customfunctions.VariableInputFragment;
import app.ui.base.BaseSizedDialogFragment;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.StringReader;

/**
 * Dialog that lists variable values, with a close icon, an add icon that opens the form of a new
 * variable, and a floating button that clears every variable after confirmation.
 */
public class VariableFragment extends BaseSizedDialogFragment implements View.OnClickListener {

    public static final String TAG = "VariableFragment";

    public TypeNotPresentException typeError;
    public NoSuchFieldException fieldError;
    /**
     * Replaced on each back-stack change, so showClearDialog always clears the adapter now on
     * screen rather than an earlier one.
     */
    private VariableAdapter adapter;
    protected StringReader reader;

    /**
     * Creates a new instance with an empty arguments bundle.
     *
     * @return A new instance of fragment VariableFragment.
     */
    public static VariableFragment newInstance() {
        Bundle args = new Bundle();
        VariableFragment fragment = new VariableFragment();

        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView titleText = (TextView) view.findViewById(R.id.txt_title);
        titleText.setText(R.string.variable_value);

        adapter = new VariableAdapter(getContext());
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Both icons share this fragment's onClick, which tells them apart by view id.
        view.findViewById(R.id.img_close).setOnClickListener(this);
        view.findViewById(R.id.img_add).setOnClickListener(this);
        // The list is read again when the new variable's form opens or closes.
        getChildFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Reassigning the field as well as the RecyclerView keeps the field and the
                // displayed list pointing at the same adapter.
                adapter = new VariableAdapter(getContext());
                recyclerView.setAdapter(adapter);
            }
        });


        // Declared final so the scroll and click listeners below can capture it.
        final FloatingActionButton clearButton = (FloatingActionButton) view.findViewById(R.id.btn_clear);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A positive dy is a downward scroll, which hides the button. The idle state below
                // brings it back.
                if (dy > 0) {
                    if (clearButton.isShown()) {
                        clearButton.hide();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    clearButton.show();
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showClearDialog();
            }
        });
    }



    /**
     * A new dialog is built on every tap and not kept. AlertDialog buttons dismiss the dialog on
     * click, so the OK handler needs no explicit cancel.
     */
    private void showClearDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.delete_all);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Uses the current adapter field, which may be one rebuilt after the input form
                // closed.
                adapter.clearAll();
            }
        });
        builder.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        // The ids looked up in onViewCreated and onClick are expected in this layout.
        return R.layout.fragment_variable;
    }


    @Override
    public void onClick(View v) {
        // Only the close and add icons are handled here. Clicks from any other view that shares
        // this listener are ignored.
        switch (v.getId()) {
            case R.id.img_close: {
                dismiss();
                break;
            }
            // addToBackStack makes the back-stack listener rebuild the list when the form opens
            // and again when it pops. replace means a second tap swaps in a fresh form instead of
            // stacking two.
            case R.id.img_add: {
                // the form closes itself after a valid entry (VariableInputFragment.onInputValid)
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.container_variable_input, VariableInputFragment.newInstance())
                        .addToBackStack(null)
                        .commit();
                break;
            }
        }
    }


    /**
     * Always returns null.
     */
    public LinkageError spareError() {
        return null;
    }

}
