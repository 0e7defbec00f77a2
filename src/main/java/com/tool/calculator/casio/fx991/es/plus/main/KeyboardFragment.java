package com.tool.calculator.casio.fx991.es.plus.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.viewgroup.PagingViewPager;

import app.core.calculator.Calculator;
import app.core.calculator.CalculatorHost;
import app.keyboard.ExtendedKeyboardController;
import app.keyboard.KeyboardBase;
import app.keyboard.KeyboardController;
import app.keys.KeypadBinder;
import app.main.screen.KeyHost;
import app.menu.PadPagerAdapter;
import app.ui.button.MultiButton;

/**
 * The keyboard of the main screen: two pads in a pager. The left pad is the simple keyboard (its
 * five configurable keys follow the preferences), the right pad the extended keyboard with the
 * variable keys.
 */
public class KeyboardFragment extends Fragment implements KeyHost {
    private CalculatorHost host;
    private KeyboardBase rightKeyboard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_keyboard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        host = (CalculatorHost) getActivity();
        PagingViewPager pager = (PagingViewPager) view.findViewById(R.id.keyboard_pager);
        pager.setAdapter(new PadPagerAdapter(this));
        new KeyboardController(host).bind(view.findViewById(R.id.pad_left));
        rightKeyboard = new ExtendedKeyboardController(host);
        View right = view.findViewById(R.id.pad_right);
        rightKeyboard.bind(right);
        new KeypadBinder().apply(this, right);
    }

    @Override
    public Calculator editor() {
        return host.getCalculator();
    }

    @Override
    public void registerButton(MultiButton button) {
        rightKeyboard.attachButton(button);
    }
}
