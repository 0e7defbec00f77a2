package com.tool.calculator.casio.fx991.es.plus.history;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.data.history.ConverterResult;
import app.fragment.HistoryFragment;
import app.history.adapter.HistoryAdapter;

import com.tool.calculator.casio.fx991.es.plus.R;

/**
 * The history screen: hosts HistoryFragment. Edit on a row ends the screen with that entry as its
 * result, which the starting screen reads with extractResult.
 */
public class HistoryActivity extends AppCompatActivity implements HistoryAdapter.OnItemActionListener {

    public static final String EXTRA_RESULT = "history_result";

    public static ConverterResult extractResult(Intent data) {
        return data == null ? null : (ConverterResult) data.getSerializableExtra(EXTRA_RESULT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        setTitle(R.string.history);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, HistoryFragment.newInstance(), HistoryFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onEdit(ConverterResult result) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result));
        finish();
    }
}
