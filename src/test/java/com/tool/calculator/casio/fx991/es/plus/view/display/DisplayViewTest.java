/*
 * Builds calculator expressions token by token and typesets them in a DisplayView or
 * MatrixDisplayView without a window, then checks element geometry, cursor movement and matrix
 * cell selection. show measures a view with unspecified specs and lays it out at its own size.
 * element searches that layout breadth-first for the ElementView of one token, matched by
 * identity. The indexes passed to list.get follow the order in which expression adds tokens, so
 * they must change if that order does.
 */
package com.tool.calculator.casio.fx991.es.plus.view.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;
import com.tool.calculator.casio.fx991.es.plus.view.matrix.MatrixDisplayView;

import java.util.ArrayList;
import java.util.List;

import app.algebra.VariableStore;
import app.core.layout.LayoutContainer;
import app.core.layout.ViewLayout;
import app.expr.node.ArithmeticOperators;
import app.keyboard.editor.EditorView;
import app.keyboard.util.GridPoint;
import app.matrix.input.ArrayExpression;
import app.matrix.input.ExpressionList;
import calc.brackets.BracketFactory;
import calc.function.FunctionFactory;
import calc.token.NumberToken;
import grammar.symbol.Symbol;
import math.layout.view.element.ElementView;

/** Typesetting an expression in a DisplayView, its cursor, and selecting a matrix cell. */
@RunWith(RobolectricTestRunner.class)
public class DisplayViewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** 1/2 + sqrt(8) + x^2, with a fraction, a root and an exponent; or 3 + ... without fraction. */
    private static ExpressionList expression(boolean fraction) {
        ExpressionList list = new ExpressionList();
        if (fraction) {
            // The fraction form takes indexes 0 to 6: open, 1, close, fraction operator, open, 2,
            // close.
            list.add(BracketFactory.createFractionOpen());
            list.add(new NumberToken(1));
            list.add(BracketFactory.createFractionClose());
            list.add(ArithmeticOperators.fractionOperator());
            list.add(BracketFactory.createFractionOpen());
            list.add(new NumberToken(2));
            list.add(BracketFactory.createFractionClose());
        } else {
            list.add(new NumberToken(3));
        }
        // The shared tail + sqrt ( 8 ) + x ^ ( 2 ) puts 8 at index 10, x at 13 and the exponent 2
        // at 16 after the fraction, 18 tokens in all, or 12 in the form without the fraction.
        list.add(ArithmeticOperators.addOperator());
        list.add(FunctionFactory.sqrt());
        list.add(BracketFactory.createSqrtOpen());
        list.add(new NumberToken(8));
        list.add(BracketFactory.createSqrtClose());
        list.add(ArithmeticOperators.addOperator());
        list.add(VariableStore.getVariableX());
        list.add(ArithmeticOperators.powerOperator());
        list.add(BracketFactory.createSuperscriptOpen());
        list.add(new NumberToken(2));
        list.add(BracketFactory.createSuperscriptClose());
        return list;
    }

    private DisplayView show(ExpressionList list) {
        DisplayView view = new DisplayView(context);
        view.setExpression(list);
        // UNSPECIFIED specs let the view take its natural size, and layout then gives it that size
        // at 0,0 so its children get positions.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    private static ElementView element(DisplayView view, Symbol symbol) {
        // Breadth-first walk from the root's children that matches the token by ==, so only the
        // very same token object is found; returns null if it is absent.
        List<ViewLayout> pending = new ArrayList<>(view.getRootLayout().getChildren());
        while (!pending.isEmpty()) {
            ViewLayout layout = pending.remove(0);
            if (layout instanceof ElementView && ((ElementView) layout).getSymbol() == symbol) {
                return (ElementView) layout;
            }
            if (layout instanceof LayoutContainer) pending.addAll(((LayoutContainer) layout).getChildren());
        }
        return null;
    }

    @Test
    public void fractionRootAndPowerAreLaidOutAndDrawn() {
        ExpressionList list = expression(true);
        DisplayView view = show(list);
        DisplayView flat = show(expression(false));

        // Indexes 1, 5, 10, 13 and 16 are the numerator 1, the denominator 2, the radicand 8, x
        // and the exponent 2.
        ElementView one = element(view, list.get(1));
        ElementView two = element(view, list.get(5));
        ElementView eight = element(view, list.get(10));
        ElementView x = element(view, list.get(13));
        ElementView exponent = element(view, list.get(16));
        assertNotNull(one);
        assertNotNull(two);
        // The numerator stands over the denominator, in one column.
        assertTrue(one.getBottom() <= two.getTop());
        // The radicand sits right of the fraction, and the radical sign left of it.
        assertTrue(eight.getLeft() > two.getRight());
        // list.get(8) is the sqrt function token, whose element is the radical sign.
        assertTrue(eight.getLeft() > element(view, list.get(8)).getLeft());
        // The exponent is raised above x's baseline, right of x, and smaller.
        assertTrue(exponent.getBottom() < x.getTop() + x.getBaseline());
        assertTrue(exponent.getLeft() >= x.getRight());
        assertTrue(exponent.getHeight() < x.getHeight());
        // The fraction makes the display taller than the same line with a plain number.
        assertTrue(view.getMeasuredHeight() > flat.getMeasuredHeight());
        assertTrue(view.getMeasuredWidth() > 0);

        // Drawing into a bitmap of the measured size checks only that drawing the laid-out tree
        // does not throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
    }

    @Test
    public void cursorMovesLeftAndRightThroughTheExpression() {
        // one line (no fraction, whose numerator ends right of where the fraction starts), so
        // each step left is no further right
        ExpressionList list = expression(false);
        DisplayView view = show(list);
        // Cursor indexes run from 0 to list.size(), and list.size() puts the cursor after the last
        // token.
        view.setCursorIndex(list.size());
        assertEquals(list.size(), view.getCursorIndex());
        int lastX = view.getCursor().getX();
        // Each onCursorLeft moves back one token, from size − 1 down to 0, and the cursor's x must
        // never increase.
        for (int i = list.size() - 1; i >= 0; i--) {
            view.onCursorLeft();
            assertEquals(i, view.getCursorIndex());
            assertTrue(view.getCursor().getX() <= lastX);
            lastX = view.getCursor().getX();
        }
        // Moving left at index 0 keeps the cursor at 0.
        view.onCursorLeft();
        assertEquals(0, view.getCursorIndex());
        view.onCursorRight();
        view.onCursorRight();
        assertEquals(2, view.getCursorIndex());
        // An index past the end is clamped to list.size().
        view.setCursorIndex(list.size() + 5);
        assertEquals(list.size(), view.getCursorIndex());
    }

    @Test
    public void matrixCellIsSelectable() {
        ArrayExpression matrix = new ArrayExpression(2, 2);
        for (int r = 0; r < 2; r++) {
            for (int c = 0; c < 2; c++) {
                // The cells hold 1 to 4 row by row, since r*2+c+1 gives (0,0)=1, (0,1)=2, (1,0)=3
                // and (1,1)=4.
                matrix.set(r, c, new ExpressionList(new NumberToken(r * 2 + c + 1)));
            }
        }
        MatrixDisplayView view = new MatrixDisplayView(context);
        // heard records the row, the column and, for a touch, the cell's number, or −1 otherwise.
        final int[] heard = new int[3];
        view.setOnEntryClickListener(new MatrixDisplayView.OnEntryClickListener() {
            @Override
            public void onEntryClick(EditorView editor, ExpressionList data, int row, int column, boolean isTouch) {
                heard[0] = row;
                heard[1] = column;
                heard[2] = isTouch ? Integer.parseInt(data.get(0).toString()) : -1;
            }
        });
        view.setMatrix(matrix);
        // Selecting cell (0,0) shows the cursor in that cell's editor.
        view.setSelected(0, 0);
        assertTrue(view.getEditor(0, 0).isCursorVisible());

        ((View) view.getEditor(1, 0)).performClick();
        // Clicking cell (1,0)'s editor counts as a touch: it selects the cell, reports 1, 0 and
        // its value 3, and moves the cursor away from (0,0).
        assertEquals(new GridPoint(1, 0), view.getSelectedIndex());
        assertEquals(1, heard[0]);
        assertEquals(0, heard[1]);
        assertEquals(3, heard[2]);
        assertTrue(view.getEditor(1, 0).isCursorVisible());
        assertFalse(view.getEditor(0, 0).isCursorVisible());

        view.clearSelection();
        // clearSelection leaves no cell selected, so getSelectedIndex returns null.
        assertEquals(null, view.getSelectedIndex());
    }
}
