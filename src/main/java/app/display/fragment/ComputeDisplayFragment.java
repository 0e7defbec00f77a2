/*
 * Fragment that shows the calculator's input expressions and their results, and keeps both lists
 * across rotation and restarts. onViewCreated looks up the views and then fills the two lists,
 * either from the saved-instance Bundle or, when there is none, from history files. onPause writes
 * the files, and onSaveInstanceState writes the Bundle under the same keys. When the list display
 * is enabled and premium, bindInputView moves inputDisplay and outputDisplay onto the views of the
 * list's current item. showResults fades the output in or out and stores a copy of what it shows.
 */
package app.display.fragment;

import android.animation.Animator;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;

import app.base.LogSink;
import app.listener.Refresher;
import app.matrix.input.ExpressionList;
import app.serial.FileSerializer;
import app.serial.BundleSerializer;
import widget.scroll.FullScroller;
import app.keyboard.editor.EditorView;

import com.common.license.check.PremiumChecker;
import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.ListDisplayView;
import com.tool.calculator.casio.fx991.es.plus.view.display.MathOutputView;

import java.util.List;

public class ComputeDisplayFragment
        extends LogSink {

    public static final String TAG = "ComputeDisplayFragment";
    protected MathOutputView outputDisplay;
    /**
     * Final, so the display gets this same object through setExpressions; later replaceWithList
     * calls change its contents rather than the reference.
     */
    protected final ExpressionList expressions = new ExpressionList();
    protected final ExpressionList results = new ExpressionList();
    /**
     * Null when the inflated layout has no list_display_view, and the code below checks for that
     * before each use.
     */
    private ListDisplayView listDisplay;


    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static ComputeDisplayFragment newInstance() {
        ComputeDisplayFragment fragment = new ComputeDisplayFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs only when the fragment is recreated with saved state. A missing key leaves that list as
     * it was. Any exception during restore is printed, and the displays are still given whatever
     * the lists hold.
     */
    private void restoreState(Bundle savedInstanceState) {
        try {
            BundleSerializer serializer = new BundleSerializer(getContext());
            if (savedInstanceState.containsKey(getExpressionKey())) {
                List exprList = serializer.restore(savedInstanceState, getExpressionKey(), List.class, true);
                expressions.replaceWithList(exprList);
            }

            if (savedInstanceState.containsKey(getResultKey())) {
                List resutList = serializer.restore(savedInstanceState, getResultKey(), List.class, true);
                results.replaceWithList(resutList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        getInputDisplay().setExpressions(expressions);
        getOutputDisplay().showExpressions(results);
    }


    @Override
    public void onPause() {
        // Writes both lists to files under the same keys that loadHistory reads, before handing
        // off to super.onPause().
        FileSerializer serializer = new FileSerializer(getContext());
        serializer.write(getExpressionKey(), expressions);
        serializer.write(getResultKey(), results);
        super.onPause();
    }

    // Restores the saved expressions and results unless history is disabled.
    private void loadHistory() {

        // Returns before anything is read, so both lists keep their current contents.
        if (settings.isHistoryDisabled()) {
            return;
        }


        try {
            FileSerializer serializer = new FileSerializer(getContext());
            ExpressionList previousExprs = serializer.read(
                    getExpressionKey(),
                    ExpressionList.class);

            // This runs before the result list is read. If reading results throws, expressions has
            // already been replaced, but neither display is updated.
            expressions.replaceWithList(previousExprs);

            ExpressionList previousResult = serializer.read(
                    getResultKey(),
                    ExpressionList.class);

            results.replaceWithList(previousResult);

            getOutputDisplay().showExpressions(results);

            getInputDisplay().setExpressions(expressions);

            // host can be null, and then only this fragment's own displays are refreshed.
            if (host != null) {
                host.getHistoryPanel()
                        .updateHistory(expressions);

                Refresher refresher2 = host.getHistoryPanel()
                        .getRefresher();
                if (refresher2 != null) {
                    refresher2.refresh();
                }
            }

        } catch (Exception e) {

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.u_rbppjdarxmowwnabyxj__xwulrmayaxui_fwjleqrgdljhxtqjv, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        outputDisplay = (MathOutputView) view.findViewById(
                R.id.display_output);

        listDisplay = (ListDisplayView) view.findViewById(
                R.id.list_display_view);

        initOutput(outputDisplay);
        applyTextSize();

        // Returns straight after restoreState, so the history files cannot overwrite state
        // restored from the Bundle.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
            return;
        }
        loadHistory();
    }

    @Override
    public void setupOutput(ExpressionList exprList) {
        super.setupOutput(exprList);
        // Stores a copy, so later changes to the caller's list do not reach expressions.
        expressions.replaceWithList(new ExpressionList(exprList));
    }


    /**
     * Hides and disables the cursor on the output view and routes its clicks to
     * displayClickListener.
     */
    protected void initOutput(final MathOutputView output) {
        output.getCursor().setVisible(false);
        output.setCursorEnable(false);
        output.setOnClickListener(displayClickListener);
    }

    /**
     * Same key for Bundle and file storage. A subclass that overrides it gets its own separate
     * storage.
     */
    protected String getExpressionKey() {
        return "math_display_expression.class";
    }

    protected String getResultKey() {
        return "math_display_result.class";
    }

    public MathOutputView getOutputDisplay() {
        return outputDisplay;
    }

    /**
     * Returns false without changing anything unless the list display setting is on, the user is
     * premium and listDisplay exists. Otherwise it first disables the old input cursor and drops
     * the old output click listener, then points both fields at views inside the current list
     * item.
     */
    @Override
    public boolean bindInputView() {

        if (!settings.isListDisplayEnabled() || !PremiumChecker.isPremium(getContext())) {
            return false;
        }

        if (listDisplay == null) {
            return false;
        }

        final View display = listDisplay.getCurrentView();
        if (inputDisplay != null) {
            inputDisplay.setCursorEnable(false);
        }

        if (outputDisplay != null) {
            outputDisplay.setOnClickListener(null);
        }

        inputDisplay = (EditorView) display.findViewById(
                R.id.display_input);
        final View input = display.findViewById(
                R.id.display_input_scroll_view);
        if (input instanceof FullScroller) {
            FullScroller scrollView = (FullScroller) input;
            inputDisplay.setScrollView(scrollView);
        }

        outputDisplay = (MathOutputView) display.findViewById(R.id.display_output);
        initOutput(outputDisplay);

        ViewTreeObserver v = display.getViewTreeObserver();
        // The listener removes itself on its first call, so the scroll runs once per bind. Devices
        // above SDK 15 use removeOnGlobalLayoutListener, and older ones use the
        // removeGlobalOnLayoutListener name.
        v.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT > 15) {
                    display.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    display.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                scrollHelper.scroll(130, 0);
            }
        });
        return true;
    }


    @Override
    public void refreshDisplays() {

        if (!settings.isListDisplayEnabled() || !PremiumChecker.isPremium(getContext())) {
            return;
        }

        if (listDisplay == null) {
            return;
        }

        // Rebinding after update makes inputDisplay and outputDisplay point at the views of the
        // current item after the update.
        listDisplay.update();

        bindInputView();

    }


    @Override
    public void showResults(final ExpressionList inExpressions) {

        // When isAdded() is false, nothing is shown and results is left unchanged.
        if (!isAdded()) {
            return;
        }

        final MathOutputView output = getOutputDisplay();

        if (output != null) {

            ViewPropertyAnimator animator = null;
            Animator.AnimatorListener listener = null;

            // For an empty list, the output fades to alpha 0 and is cleared only when the fade
            // ends. For a non-empty list, the new expressions are shown as soon as the fade to
            // alpha 1 starts. Each branch first cancels any running animation.
            if (inExpressions.size() == 0) {

                output.animate()
                        .cancel();

                animator = output.animate()
                        .alpha(0);

                listener = new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                        output.showExpressions(new ExpressionList());
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                };

            } else {
                output.animate()
                        .cancel();

                animator = output.animate()
                        .alpha(1);

                listener = new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        output.showExpressions(inExpressions);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                };
            }

            animator.setListener(listener).start();

        }

        // Runs even when output is null, and stores a copy of inExpressions.
        results.replaceWithList(new ExpressionList(inExpressions));
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleSerializer serializer = new BundleSerializer(getContext());
        // Uses the same keys that restoreState checks for on recreation.
        serializer.store(outState, getExpressionKey(), expressions);
        serializer.store(outState, getResultKey(), results);
    }

    @Override
    public void applyTextSize() {
        super.applyTextSize();
        if (listDisplay != null) {
            listDisplay.setTextSize(textSize);
            return;
        }
        outputDisplay.setTextSize(textSize);
    }

}
