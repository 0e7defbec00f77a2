/*
 * Parses the argument groups that follow a function head and builds the small layout boxes the
 * element builders share. read walks bracket groups with close, split cuts each at depth-0 term
 * separators, and addPiece stores each piece as a range, unwrapping a piece that is a single term
 * bracket; row then lays a stored range out through MathListBuilder. Nesting is judged from token
 * types alone: a type with a closing type opens, a B_..._CLOSE type closes.
 */
package math.layout.view.element;

import app.core.layout.LayoutContainer;
import app.core.layout.ViewLayout;
import app.text2.TextStyle;
import calc.brackets.Bracket;
import grammar.symbol.Symbol;
import math.layout.MathListBuilder;
import syntax.TokenType;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the arguments that follow a function head: bracket groups, each split at its top-level
 * term separators, a group made of one term bracket standing for its content. Ranges are
 * [from, to) into the symbol list; to is the closing symbol of the argument.
 */
final class Args {
    /**
     * One [from, to) range per argument, in reading order.
     */
    final List<int[]> ranges = new ArrayList<>();
    /** The last symbol read. */
    int end;

    private Args(int end) {
        this.end = end;
    }

    static boolean isOpen(Symbol s) {
        // A symbol opens a bracket when Bracket knows a closing type for its type.
        return Bracket.closingTypeOf(s.getType()) != null;
    }

    static boolean isClose(Symbol s) {
        String name = s.getType().name();
        return name.startsWith("B_") && name.endsWith("_CLOSE");
    }

    /** Index of the bracket closing the one at open, or the last index if it is not closed. */
    static int close(List<? extends Symbol> list, int open) {
        // Counts nesting from open itself, so open must be an opening bracket for depth to reach 0
        // at its partner; e.g. for ( a ( b ) ) from index 0, depth goes 1, 2, 1, 0 and 6 is
        // returned.
        int depth = 0;
        for (int k = open; k < list.size(); k++) {
            Symbol s = list.get(k);
            if (isOpen(s)) {
                depth++;
            } else if (isClose(s)) {
                depth--;
                if (depth == 0) return k;
            }
        }
        // An unclosed group runs to the end of the list.
        return list.size() - 1;
    }

    /**
     * Reads up to wanted arguments from the groups starting at start. A fraction operator between
     * two groups is skipped.
     */
    static Args read(List<? extends Symbol> list, int start, int wanted) {
        // end starts one before start, so when no group is read it names the head symbol.
        Args args = new Args(start - 1);
        int j = start;
        while (args.ranges.size() < wanted && j < list.size()) {
            if (list.get(j).getType() == TokenType.OPERATOR_FRACTION && j + 1 < list.size()
                    && isOpen(list.get(j + 1)) && !args.ranges.isEmpty()) {
                j++;
            }
            // Reading stops at the first symbol that is not an opening bracket, even with fewer
            // than wanted arguments found.
            if (!isOpen(list.get(j))) break;
            int c = close(list, j);
            // The argument is the content between the brackets, j + 1 up to c; a group with
            // separators adds several ranges, so the count can exceed wanted.
            args.split(list, j + 1, c);
            args.end = c;
            j = c + 1;
        }
        return args;
    }

    private void split(List<? extends Symbol> list, int from, int to) {
        int depth = 0;
        int pieceStart = from;
        // k runs up to and including to so the last piece is flushed at the closing bracket; e.g.
        // a , b between brackets gives pieces [from, from + 1) and [from + 2, to).
        for (int k = from; k <= to; k++) {
            if (k == to || (depth == 0 && list.get(k).getType() == TokenType.TERM_SEPARATOR)) {
                addPiece(list, pieceStart, k);
                pieceStart = k + 1;
                continue;
            }
            Symbol s = list.get(k);
            // Separators inside nested brackets are kept, because depth is above 0 there.
            if (isOpen(s)) depth++;
            else if (isClose(s)) depth--;
        }
    }

    private void addPiece(List<? extends Symbol> list, int from, int to) {
        // A piece that is exactly one B_TERM_OPEN group, its bracket closing at to - 1, is stored
        // without its brackets; e.g. piece [5, 9) with 5 opening and 8 closing becomes [6, 8).
        if (to - from >= 2 && list.get(from).getType() == TokenType.B_TERM_OPEN && close(list, from) == to - 1) {
            ranges.add(new int[]{from + 1, to - 1});
        } else {
            ranges.add(new int[]{from, to});
        }
    }

    int count() {
        return ranges.size();
    }

    /** The argument n laid out in a row, or an empty row when there is no such argument. */
    LayoutContainer row(TextStyle style, List<? extends Symbol> list, int n) {
        if (n >= ranges.size()) {
            // A missing argument becomes an empty row, so builders can lay out partial input.
            return new LayoutContainer(style);
        }
        int[] r = ranges.get(n);
        return row(style, list, r[0], r[1]);
    }

    /** Symbols [from, to) in a row, ending with a marker for the symbol at to. */
    static LayoutContainer row(TextStyle style, List<? extends Symbol> list, int from, int to) {
        LayoutContainer row = new LayoutContainer(style);
        row.addChildren(MathListBuilder.convert(style, list.subList(from, to)));
        // The marker lets the cursor sit at the end of the argument; it is left out when to is
        // past the list.
        if (to < list.size()) {
            row.addChild(marker(style, list.get(to)));
        }
        return row;
    }

    /** A zero-width element that only marks where a symbol lies, for the cursor. */
    static ElementView marker(TextStyle style, Symbol symbol) {
        ElementView view = new ElementView(style, symbol);
        view.setText("");
        return view;
    }

    static LayoutContainer hbox(TextStyle style, ViewLayout... views) {
        LayoutContainer box = new LayoutContainer(style);
        for (ViewLayout v : views) {
            box.addChild(v);
        }
        return box;
    }

    static LayoutContainer text(TextStyle style, String text) {
        LayoutContainer box = new LayoutContainer(style);
        ElementView element = new ElementView(style);
        element.setText(text);
        box.addChild(element);
        return box;
    }

    /** A column with a bar between over and under, its bar on the math axis. */
    static LayoutContainer fraction(TextStyle style, ViewLayout over, ViewLayout under) {
        LayoutContainer box = new LayoutContainer(style, LayoutContainer.VERTICAL);
        box.addChild(over);
        box.addChild(math.layout.ElementFactory.createHorizontalLine(style));
        box.addChild(under);
        // Index 1 is the line added between over and under.
        box.setAxisChild(1);
        return box;
    }

    /** A row one depth level smaller, raised (exponent) or lowered (subscript). */
    static LayoutContainer script(TextStyle style, ViewLayout content, final boolean raised) {
        LayoutContainer box = new LayoutContainer(style) {
            @Override
            public int getBaseline() {
                // size is the text size one depth level up, clamped at 0; raised boxes report a
                // baseline two fifths of it below their bottom, e.g. height 30 and size 20 give
                // 38, and lowered ones half of it above their normal baseline, at least 1.
                int size = textStyle.getMetric(TextStyle.StyleMetric.TEXT_SIZE, Math.max(0, depth - 1));
                return raised ? getHeight() + size * 2 / 5 : Math.max(1, super.getBaseline() - size / 2);
            }
        };
        box.setOffset(1);
        box.addChild(content);
        return box;
    }

    /** A column: over (small), the operator sign, under (small); aligned on the sign. */
    static LayoutContainer bigOperator(TextStyle style, ViewLayout sign, ViewLayout over, ViewLayout under) {
        LayoutContainer box = new LayoutContainer(style, LayoutContainer.VERTICAL);
        if (over != null) {
            over.setOffset(1);
            box.addChild(over);
        }
        box.addChild(sign);
        if (under != null) {
            under.setOffset(1);
            box.addChild(under);
        }
        // The sign's index is 1 when over was added before it, otherwise 0.
        box.setAxisChild(over != null ? 1 : 0);
        return box;
    }
}
