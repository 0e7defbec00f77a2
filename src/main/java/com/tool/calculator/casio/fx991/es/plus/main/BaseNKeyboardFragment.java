package com.tool.calculator.casio.fx991.es.plus.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tool.calculator.casio.fx991.es.plus.R;

import app.core.calculator.CalculatorHost;
import app.keyboard.CalcKeyboardLayout;
import app.theme.LayoutInflaters;

/**
 * The keyboard of BASE-N mode (keyboard_base_n, in the chosen keyboard theme), bound by
 * CalcKeyboardLayout: the logic operators, the radixes, digits A to F and the word sizes. MODE
 * opens the mode list.
 */
public class BaseNKeyboardFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContextThemeWrapper themed = new ContextThemeWrapper(getContext(), LayoutInflaters.getStyle(getContext()));
        return inflater.cloneInContext(themed).inflate(R.layout.keyboard_base_n, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new CalcKeyboardLayout((CalculatorHost) getActivity()).bind(view);
        view.findViewById(R.id.btn_modes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CalculatorActivity) getActivity()).showModeList();
            }
        });
    }
}
