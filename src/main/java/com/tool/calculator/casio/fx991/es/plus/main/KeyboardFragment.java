/*
 * Builds the main screen's keyboard in the theme stored in the preferences, binds a controller to
 * each pad in the pager and sets up the MODE and ENG keys again on every resume. onCreateView
 * records the theme style it inflated with. onResume compares that style with the current one and,
 * when they differ, detaches and reattaches the fragment so the view is inflated again.
 * onViewCreated has to run before onResume, because host and both controllers are set there. The
 * fragment also acts as the host for KeypadBinder and PrefixPopupMenu: their symbols go to the
 * host's calculator and their buttons go to the right keyboard.
 */
package com.tool.calculator.casio.fx991.es.plus.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.viewgroup.PagingViewPager;

import app.Sessions.ComplexLogSessionFactory;
import app.algebra.ConstantFactory;
import app.base.layout.KeyboardLayoutBuilder;
import app.core.calculator.Calculator;
import app.core.calculator.CalculatorHost;
import app.keyboard.ExtendedKeyboardController;
import app.keyboard.KeyboardBase;
import app.keyboard.KeyboardController;
import app.display.menu.PrefixPopupMenu;
import app.keys.KeypadBinder;
import app.listener.ResultReporter;
import app.main.screen.KeyHost;
import app.menu.PadPagerAdapter;
import app.model.CalcMode;
import app.theme.LayoutInflaters;
import app.ui.button.MultiButton;
import grammar.symbol.Symbol;

/**
 * The keyboard of the main screen: two pads in a pager. The left pad is the simple keyboard (its
 * five configurable keys follow the preferences), the right pad the extended keyboard with the
 * variable keys. It is drawn in the chosen keyboard theme. MODE opens the mode list, ENG the
 * engineering prefixes (in CMPLX the imaginary unit i).
 */
public class KeyboardFragment extends Fragment implements KeyHost, ComplexLogSessionFactory, ResultReporter {
    /**
     * The activity, cast in onViewCreated; every insert goes through its calculator.
     */
    private CalculatorHost host;
    private KeyboardBase leftKeyboard;
    private KeyboardBase rightKeyboard;
    /** The keyboard theme the view was drawn in. */
    private int themeStyle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The style is stored before inflating, so onResume can tell whether the theme changed
        // after this view was built.
        themeStyle = LayoutInflaters.getStyle(getContext());
        ContextThemeWrapper themed = new ContextThemeWrapper(getContext(), themeStyle);
        // Cloning the inflater with the themed context makes the layout's theme attributes resolve
        // against the keyboard theme, not the activity's theme; the layout id also comes from
        // KeyboardLayoutBuilder for that themed context.
        return inflater.cloneInContext(themed).inflate(new KeyboardLayoutBuilder(themed).getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An activity that is not a CalculatorHost throws ClassCastException here.
        host = (CalculatorHost) getActivity();
        PagingViewPager pager = (PagingViewPager) view.findViewById(R.id.keyboard_pager);
        pager.setAdapter(new PadPagerAdapter(this));
        leftKeyboard = new KeyboardController(host);
        leftKeyboard.bind(view.findViewById(R.id.pad_left));
        // rightKeyboard is assigned before KeypadBinder runs, so any registerButton call on this
        // fragment during binding finds it set.
        rightKeyboard = new ExtendedKeyboardController(host);
        View right = view.findViewById(R.id.pad_right);
        rightKeyboard.bind(right);
        new KeypadBinder().apply(this, right);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Differing styles mean the keyboard theme changed while the fragment was paused; detach
        // followed by attach destroys the view and recreates it, so onCreateView inflates again
        // with the new style.
        if (themeStyle != LayoutInflaters.getStyle(getContext())) {
            // another theme was chosen meanwhile: the keyboard is drawn anew
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
            // The old view is about to be replaced, so nothing is bound to it.
            return;
        }
        // The settings may have given the five configurable keys other functions meanwhile.
        leftKeyboard.bind(getView().findViewById(R.id.pad_left));
        // The listeners are set here rather than in onViewCreated, so they are renewed each time
        // the screen comes back.
        getView().findViewById(R.id.btn_modes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CalculatorActivity) getActivity()).showModeList();
            }
        });
        // in CMPLX the ENG key types the imaginary unit i
        final boolean complex = getActivity() instanceof CalculatorActivity
                && ((CalculatorActivity) getActivity()).getMode() == CalcMode.COMPLEX;
        // complex is captured at resume time, so a mode change alters the ENG key's label and
        // action only at the next onResume.
        TextView eng = (TextView) getView().findViewById(R.id.btn_eng);
        eng.setText(complex ? R.string.keyboard_imaginary_unit : R.string.keyboard_action_eng);
        eng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (complex) {
                    // In complex mode the key inserts the imaginary unit directly and opens no
                    // menu.
                    host.getCalculator().insert(ConstantFactory.makeImaginary());
                } else {
                    // The popup gets this fragment for both of its arguments.
                    new PrefixPopupMenu(KeyboardFragment.this, KeyboardFragment.this).showPrefixMenu(view);
                }
            }
        });
    }

    /** An engineering prefix goes into the input at the cursor. */
    @Override
    public void insert(Symbol[] symbols) {
        // The calculator is looked up from the host on every call rather than cached.
        host.getCalculator().insert(symbols);
    }

    @Override
    public Calculator editor() {
        // The same calculator that insert writes to, fetched from the host each time.
        return host.getCalculator();
    }

    @Override
    public void registerButton(MultiButton button) {
        // Every button registered through this fragment goes to the extended keyboard, never to
        // the left pad.
        rightKeyboard.attachButton(button);
    }
}
