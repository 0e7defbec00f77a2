/*
 * Supplies the label shown on each configurable keyboard button. For the five configurable ids it
 * reads the same preference ButtonActionFactory reads and turns the stored function name into a
 * label resource with LabelFormatter, so a button's caption follows its configured action.
 * btn_clear gets a fixed label and any other id gets null.
 */
package app.keyboard;

import android.content.Context;

import com.tool.calculator.casio.fx991.es.plus.R;

import app.label.LabelFormatter;
import app.resources.ResourceHelper;

/**
 * ExtendedItemProvider replaces this in the extended keyboard and falls back to it for ids it does
 * not override.
 */
class ButtonItemProvider implements ButtonItemSource {

    private Context context;
    private ResourceHelper resourceHelper;

    public ButtonItemProvider(Context context) {
        this.resourceHelper = new ResourceHelper(context);
        this.context = context;
    }

    @Override
    public ButtonLabel createButtonItem(int buttonId) {
        String function;
        switch (buttonId) {
            case R.id.btn_fact:
                function = resourceHelper.getString(R.string.pref_key_simple_keyboard_fact_button, "");
                return new ButtonLabel(LabelFormatter.toLabelRes(function), false);
            case R.id.btn_m_plus:
                function = resourceHelper.getString(R.string.pref_key_simple_keyboard_mplus_button, "");
                return new ButtonLabel(LabelFormatter.toLabelRes(function), false);
            case R.id.btn_m_minus:
                function = resourceHelper.getString(R.string.pref_key_simple_keyboard_mminus_button, "");
                return new ButtonLabel(LabelFormatter.toLabelRes(function), false);
            case R.id.btn_m_clear:
                function = resourceHelper.getString(R.string.pref_key_simple_keyboard_mc_button, "");
                return new ButtonLabel(LabelFormatter.toLabelRes(function), false);
            case R.id.btn_m_recall:
                function = resourceHelper.getString(R.string.pref_key_simple_keyboard_mr_button, "");
                return new ButtonLabel(LabelFormatter.toLabelRes(function), false);
            case R.id.btn_clear:
                return new ButtonLabel(R.string.keyboard_action_clear, false);
            default:
                return null;
        }
    }

    public Iterable getItems() {
        return null;
    }
}
