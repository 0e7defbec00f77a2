/*
 * Shows one calculator page themed by a style resource. newInstance stores the style and index in
 * the arguments bundle. onCreateView wraps the context in that style, then inflates the page and a
 * keyboard layout chosen by KeyboardLayoutBuilder into the keyboard container. onViewCreated then
 * loads a sample expression into the input editor, or into cell (0,0) of a 2x2 matrix when the
 * layout has a matrix view, and hides the progress view.
 */
package app.pager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.layout.KeyboardLayoutBuilder;
import app.expr.node.ArithmeticOperators;
import grammar.symbol.Symbol;
import grammar.symbol.SymbolFactory;
import math.variables.Variables;
import app.keyboard.editor.EditorView;
import app.matrix.input.ArrayExpression;
import app.matrix.input.ExpressionList;
import app.parser.ExpressionParser;
import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.matrix.MatrixDisplayView;

import java.io.SequenceInputStream;
import java.math.MathContext;

public class CalcPageFragment extends Fragment {
    public MathContext mathContext;
protected   SequenceInputStream stream ;
    public Float scale ;
    private static final String ARG_STYLE = "style";
    private static final String ARG_INDEX = "index";

    /**
     * Fragments are re-created by the framework through this no-argument constructor, so settings
     * travel in the arguments bundle instead.
     */
    public CalcPageFragment() {
    }

    /**
     * Arguments set here survive fragment re-creation, unlike constructor parameters.
     */
    public static CalcPageFragment newInstance(int style, int index) {

        Bundle args = new Bundle();
        args.putInt(ARG_STYLE, style);
        args.putInt(ARG_INDEX, index);

        CalcPageFragment fragment = new CalcPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupDisplay(View rootView) {
        EditorView baseInput = rootView.findViewById(R.id.display_input);
        // Hiển thị MatrixDisplayView
        MatrixDisplayView matrixDisplayView = rootView.findViewById(R.id.matrix_display_view);
        // The matrix view is optional; when present, it becomes the editing target.
        if (matrixDisplayView != null) {
            matrixDisplayView.setVisibility(View.VISIBLE);
            ArrayExpression matrixArray = Variables.createMatrix(2,2);
            matrixArray.reset();
            matrixDisplayView.setMatrix(
                    matrixArray
            );
            matrixDisplayView.setSelected(0, 0);
            // Replaces the plain editor, so the sample goes into the top-left cell and not into
            // display_input.
            baseInput = matrixDisplayView.getEditor(0, 0);
        }


        if (baseInput != null) {
            // Nhập biểu thức mẫu rồi thêm một khối trống
            ExpressionList initialExpr = ExpressionParser.parse("1/2+Sqrt(2^3+Sin(2))+Pi*4.0");
            // Appends a plus sign and an empty block marked as a start, so the expression ends in
            // an open slot.
            initialExpr.add(ArithmeticOperators.addOperator());
            Symbol emptyBlock = SymbolFactory.createEmptyBlock();
            emptyBlock.setStart(true);
            initialExpr.add(emptyBlock);
            baseInput.bindModel(initialExpr);

            // Đặt con trỏ (cursor) ở cuối biểu thức
            baseInput.setCursorEnable(true);
            // Index equals the list size, so with n symbols the cursor sits after the last one,
            // the empty block.
            baseInput.setCursorIndex(initialExpr.size());
        }
            // Used without a null check, so every page layout must contain progress_eval.
            View progressEval = rootView.findViewById(R.id.progress_eval);
            progressEval.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Requires arguments set through newInstance; a fragment built with the bare constructor
        // has none.
        int style = getArguments().getInt(ARG_STYLE);
        // Both inflations below use this themed context, so the page and the keyboard share the
        // style.
        ContextThemeWrapper themeContext = new ContextThemeWrapper(getContext(), style);
        LayoutInflater localInflater = LayoutInflater.from(themeContext);
        View root = localInflater.inflate(R.layout.fragment_theme, container, false);

        ViewGroup container_keyboard = root.findViewById(R.id.container_keyboard);

        KeyboardLayoutBuilder builder = new KeyboardLayoutBuilder(themeContext);
        // Inflated straight into the container, which becomes its parent.
        localInflater.inflate(builder.getLayoutId(), container_keyboard);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupDisplay(view);
    }
}
