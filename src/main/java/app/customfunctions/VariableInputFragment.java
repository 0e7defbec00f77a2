/*
 * Lets the user name a variable and give it a value. Pressing add runs validateInput. Only when
 * that passes does onInputValid evaluate the value through the hosting activity and store the
 * result. The text of both fields survives recreation through the "name" and "value" bundle keys
 * that onSaveInstanceState writes and onViewCreated reads.
 */
package app.customfunctions;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.tool.calculator.casio.fx991.es.plus.R;

import org.matheclipse.core.eval.ExprEvaluator;

import app.algebra.VariableStore;
import app.calc.eval.StreamEvaluator;
import app.calc.result.CalcResult;
import app.calc.task.ResultCallbackAdapter;
import app.json.NameValuePair;
import app.parser.ExpressionParser;
import app.ui.LoggingHost;

import java.io.ByteArrayOutputStream;
import java.io.ObjectStreamException;
import java.util.regex.Pattern;

public class VariableInputFragment extends Fragment implements View.OnClickListener {

    private EditText nameInput;
    private EditText valueInput;
    /**
     * The first character must be a letter and the rest letters, digits or underscores.
     * String.matches needs the whole text to fit, so "x1" passes while "1x" and "x-1" fail.
     */
    private final Pattern namePattern = Pattern.compile("[A-Za-z][a-zA-Z0-9_]*");
    /**
     * Used only to check the value's syntax. Its parse result is thrown away.
     */
    private final ExprEvaluator parser = new ExprEvaluator();

    public VariableInputFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment VariableInputFragment.
     */
    public static VariableInputFragment newInstance() {
        Bundle args = new Bundle();
        VariableInputFragment fragment = new VariableInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks run in order: name empty, name shape, value empty, value syntax. The first failure
     * sets an error on its field and moves focus there, so only one field is flagged at a time.
     */
    private boolean validateInput() {
        EditText focusInput;
        if(nameInput.length() == 0) {
            nameInput.setError(getString(R.string.input_empty));
            focusInput = nameInput;
        } else if(nameInput.getText().toString().matches(namePattern.pattern())) {
            if(valueInput.length() == 0) {
                valueInput.setError(getString(R.string.input_empty));
                focusInput = valueInput;
            } else {
                try {
                    // Only whether parse throws matters. The exception's message becomes the value
                    // field's error text.
                    parser.parse(valueInput.getText().toString());
                    return true;
                } catch (Exception e) {
                    valueInput.setError(e.getMessage());
                    focusInput = valueInput;
                }
            }
        } else {
            nameInput.setError("A-Za-z0-9_");
            focusInput = nameInput;
        }
        focusInput.requestFocus();
        return false;
    }

    protected Process getProcess() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qznisvbdz_ucxhshnprspuazskqcxxtcznxjoh_awmoful_lzdqnc, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View button = view.findViewById(R.id.btn_add);
        nameInput = (EditText) view.findViewById(R.id.edit_name);
        nameInput.setTypeface(Typeface.MONOSPACE);
        valueInput = (EditText) view.findViewById(R.id.edit_value);
        valueInput.setTypeface(Typeface.MONOSPACE);
        // Fields are restored only on recreation. A missing key restores "" and leaves the field
        // blank.
        if(savedInstanceState != null) {
            nameInput.setText(savedInstanceState.getString("name", ""));
            valueInput.setText(savedInstanceState.getString("value", ""));
        }
        button.setOnClickListener(this);
    }

    public ByteArrayOutputStream getOutputBuffer() {
        return null;
    }

    public ObjectStreamException getStreamError() {
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("name", nameInput.getText().toString());
        outState.putString("value", valueInput.getText().toString());
    }

    public IllegalArgumentException getArgumentError() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // btn_add is the only case, so any other view reaching this listener does nothing.
        switch (v.getId()) {
            case R.id.btn_add:
                if(validateInput()) {
                    onInputValid();
                }
        }
    }

    /**
     * Evaluates the value as COMP evaluates "=" and stores it under the name; a variable of that
     * name already there takes the new value. Then the form closes (the variables list opened it on
     * its back stack). An error shows as COMP shows it, and the form stays open.
     */
    private void onInputValid() {
        final NameValuePair variable = new NameValuePair(nameInput.getText().toString(), valueInput.getText().toString());
        // The activity must implement LoggingHost.LogSessionFactory, otherwise this cast throws
        // ClassCastException.
        final LoggingHost.LogSessionFactory host = (LoggingHost.LogSessionFactory) getActivity();
        // Each evaluation gets a new StreamEvaluator through the lambda. The variable is assigned
        // only in onResult, so a failed evaluation leaves any existing value unchanged.
        host.evaluate(ExpressionParser.parse(variable.getValue()), new ResultCallbackAdapter() {
            @Override
            public void onResult(CalcResult result) {
                VariableStore.getVariable(variable.getName()).assign(result.getValue());
                getFragmentManager().popBackStack();
            }

            @Override
            public void onError(Exception e) {
                host.displayError(e);
            }
        }, (e, settings) -> new StreamEvaluator().evaluateAll(e, settings));
    }
}
