package com.tool.calculator.casio.fx991.es.plus.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.layout.LayoutContainer;
import app.core.layout.ViewLayout;
import app.model.CalcMode;
import math.layout.view.element.ElementView;

/** The main screen as a user works it: the MODE list, key presses, and the text a display draws. */
class ModeScreen {
    final ActivityController<CalculatorActivity> controller;

    ModeScreen(CalcMode mode) {
        // calculations run at once on the calling thread; their results still arrive on the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = Robolectric.buildActivity(CalculatorActivity.class).setup().visible();
        idle();
        press(R.id.btn_modes);
        RecyclerView list = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(mode.ordinal()).itemView.findViewById(R.id.root_view).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    void press(int... ids) {
        for (int id : ids) {
            controller.get().findViewById(id).performClick();
            idle();
        }
    }

    /** The texts of the display's symbols, in the order they are laid out. */
    String drawn(int id) {
        StringBuilder text = new StringBuilder();
        List<ViewLayout> pending = new ArrayList<>(((DisplayView) controller.get().findViewById(id)).getRootLayout().getChildren());
        while (!pending.isEmpty()) {
            ViewLayout layout = pending.remove(0);
            if (layout instanceof ElementView) {
                text.append(((ElementView) layout).getText());
            } else if (layout instanceof LayoutContainer) {
                pending.addAll(0, ((LayoutContainer) layout).getChildren());
            }
        }
        return text.toString();
    }

    String output() {
        return drawn(R.id.display_output);
    }
}
