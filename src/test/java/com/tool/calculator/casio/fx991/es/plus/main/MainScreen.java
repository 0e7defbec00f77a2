/*
 * Base class for the tests that begin on the main calculator screen. start builds and shows
 * CalculatorActivity before each test, switching AsyncTask execution so that the start-up task is
 * dropped and later calculations run inline. press, option and mode act as a user would, each
 * followed by an idle of the main looper so results arrive before the next step. shown and output
 * read a display's expression as parser text, while drawn walks the display's layout tree and
 * joins the symbol texts.
 */
package com.tool.calculator.casio.fx991.es.plus.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.calc.config.EvaluateConfig;
import app.core.layout.LayoutContainer;
import app.core.layout.ViewLayout;
import app.model.CalcMode;
import app.parser.ExpressionParser;
import math.layout.view.element.ElementView;

/**
 * The main screen as a user works it, for the tests that start there: the calculator started and
 * shown before each test, keys pressed, the displays read, the OPTN menu and the MODE list.
 */
public abstract class MainScreen {
    /**
     * Indexed by digit value, so DIGITS[7] is btn_seven.
     */
    protected static final int[] DIGITS = {R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four,
            R.id.btn_five, R.id.btn_six, R.id.btn_seven, R.id.btn_eight, R.id.btn_nine};

    /**
     * Created in start and shared with subclasses, which reach the activity through
     * controller.get().
     */
    protected ActivityController<CalculatorActivity> controller;

    @Before
    public void start() {
        // calculations run at once on the calling thread; their results still arrive on the main looper
        // (the start's angle-unit check, half a second's wait, is left unrun; CalculatorActivityTest runs it)
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        controller = Robolectric.buildActivity(CalculatorActivity.class).setup().visible();
        // Switched only after setup, so every calculation from now on runs inline on the calling
        // thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        idle();
    }

    @After
    public void reset() {
        ShadowPausedAsyncTask.reset();
    }

    protected static void idle() {
        // Runs all main-looper work due within one second, enough for the results posted by the
        // inline tasks and for delayed posts inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    protected void press(int... ids) {
        for (int id : ids) {
            controller.get().findViewById(id).performClick();
            // Idling after each key lets a key's effect, such as a result or a SHIFT state, settle
            // before the next key is pressed.
            idle();
        }
    }

    /** The expression a display holds, as text. */
    protected String shown(int id) {
        DisplayView view = (DisplayView) controller.get().findViewById(id);
        return ExpressionParser.toExpressionString(view.getExpression(), EvaluateConfig.create());
    }

    protected String output() {
        return shown(R.id.display_output);
    }

    /** The texts of the display's symbols, in the order they are laid out. */
    protected String drawn(int id) {
        StringBuilder text = new StringBuilder();
        // A working list of layouts still to visit, seeded with the root's children.
        List<ViewLayout> pending = new ArrayList<>(((DisplayView) controller.get().findViewById(id)).getRootLayout().getChildren());
        while (!pending.isEmpty()) {
            ViewLayout layout = pending.remove(0);
            if (layout instanceof ElementView) {
                text.append(((ElementView) layout).getText());
            } else if (layout instanceof LayoutContainer) {
                // Children go to the front of the list, so the walk is depth-first in layout
                // order. For [a, (b, c), d] it gives a b c d.
                pending.addAll(0, ((LayoutContainer) layout).getChildren());
            }
        }
        // Containers add no text of their own, and any layout that is neither an element nor a
        // container is skipped.
        return text.toString();
    }

    /** OPTN in the action bar, then an item of its menu (or of the list an item opens). */
    protected void option(int itemId) {
        shadowOf(controller.get()).clickMenuItem(R.id.action_options);
        idle();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the chosen item, so the menu's own click
        // handling decides what happens.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
    }

    /** The MODE list of the dialog, laid out as the dialog shows it. */
    protected static RecyclerView modeList(Dialog dialog) {
        // The list is assumed to be the first child of the dialog's content view.
        RecyclerView list = (RecyclerView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // Measured 480 wide with room up to 10000 tall and then laid out, so every row has a view
        // holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    /** MODE, then the mode's row of the list (found by its name: EQN's rows come before the later modes). */
    protected void mode(CalcMode mode) {
        press(R.id.btn_modes);
        RecyclerView list = modeList(ShadowDialog.getLatestDialog());
        String name = mode.getDisplayName(controller.get()).toString();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // A prefix match on the row's name. The first matching row wins, and if none matches
            // nothing is clicked and the mode stays as it was.
            if (((TextView) row.findViewById(R.id.txt_name)).getText().toString().startsWith(name)) {
                row.findViewById(R.id.root_view).performClick();
                break;
            }
        }
        idle();
    }
}
