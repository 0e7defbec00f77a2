/*
 * Builds the function tokens, plus one labeled constant, that calculator expressions are made of.
 * Each factory method returns a new FunctionToken. Its symbol text, optional machine expression
 * and TokenType set how it is shown and told apart. Many anonymous subclasses override toString,
 * and FunctionToken.getDisplayName falls back to that when the machine expression is null or
 * empty. fromName maps typed text and fromType maps a serialized TokenType back onto these same
 * methods. vector and matrix put a Vector or Matrix token at the head of a bracketed grid of empty
 * cells.
 */
package calc.function;

import app.algebra.Constant;
import app.algebra.ConstantFactory;
import app.matrix.input.ExpressionList;
import calc.brackets.BracketFactory;
import grammar.symbol.Symbol;
import grammar.symbol.SymbolFactory;
import grammar.symbol.Symbols;
import syntax.TokenType;

import java.math.BigDecimal;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class FunctionFactory {
    /**
     * Private, so the class is used only through its static methods.
     */
    private FunctionFactory() {
    }

    /**
     * The symbol text "Ceil" differs from the toString text "Ceiling". The one-argument
     * constructor gives type FUNCTION and no machine expression, so getDisplayName returns
     * "Ceiling".
     */
    public static FunctionToken ceiling() {
        return new FunctionToken("Ceil") {
            public String toString() {
                return "Ceiling";
            }
        };
    }

    public static FunctionToken floor() {
        return new FunctionToken("Floor") {
            public String toString() {
                return "Floor";
            }
        };
    }

    /**
     * No toString override here: with a null machine expression, toString and getDisplayName both
     * return the symbol text "Pol".
     */
    public static FunctionToken polar() {
        return new FunctionToken("Pol", TokenType.FUN_POL);
    }

    public static FunctionToken rectangular() {
        return new FunctionToken("Rec", TokenType.FUN_REC);
    }

    /**
     * Symbol text and machine expression are both "Integrate". fromName reaches this factory for
     * both "integrate" and "nintegrate".
     */
    public static FunctionToken definedIntegral() {
        return new FunctionToken("Integrate", "Integrate", TokenType.FUN_DEFINED_INTEGRATE);
    }

    public static FunctionToken argument() {
        return new FunctionToken("Arg", TokenType.FUN_ARG);
    }

    public static FunctionToken conjugate() {
        return new FunctionToken("Conjugate");
    }

    public static FunctionToken product() {
        return new FunctionToken("∏", TokenType.FUN_PRODUCT) {
            public String toString() {
                return "Product";
            }
        };
    }

    /**
     * The symbol is the sign ∑ while toString gives "Sum". fromName reaches it only by "sum", and
     * reaches product() by "prod" or "product".
     */
    public static FunctionToken sum() {
        return new FunctionToken("∑", TokenType.FUN_SUM) {
            public String toString() {
                return "Sum";
            }
        };
    }

    /**
     * A plain FUNCTION token with symbol "ArcCsch". fromName has no case for this name, so
     * fromName("ArcCsch") builds the same kind of token through its default branch.
     */
    public static FunctionToken arcCsch() {
        return unknownFunction("ArcCsch");
    }

    public static FunctionToken real() {
        return unknownFunction("Re");
    }

    public static FunctionToken imaginary() {
        return unknownFunction("Im");
    }

    public static FunctionToken coth() {
        return unknownFunction("Coth");
    }

    /**
     * namedFunction stores the shown form "Coth⁻¹" as symbol text and "ArcCoth" as machine
     * expression, so toString returns "ArcCoth".
     */
    public static FunctionToken arcCoth() {
        return namedFunction("Coth⁻¹", "ArcCoth");
    }

    public static FunctionToken limit() {
        return new FunctionToken("Lim", TokenType.FUN_LIMIT) {
            public String toString() {
                return "LimitAt";
            }
        };
    }

    public static FunctionToken rationalize() {
        return new FunctionToken("Rationalize");
    }

    public static FunctionToken list() {
        // With empty symbol text and no machine expression, getDisplayName falls through to the
        // override and gives "List". simplify, expandAll, factor and sqrt follow the same pattern.
        return new FunctionToken("", TokenType.FUN_LIST) {
            public String toString() {
                return "List";
            }
        };
    }

    public static FunctionToken solve() {
        return new FunctionToken("Solve", TokenType.FUN_SOLVE);
    }

    public static FunctionToken simplify() {
        return new FunctionToken("", TokenType.FUN_SIMPLIFY) {
            public String toString() {
                return "Simplify";
            }
        };
    }

    public static FunctionToken expandAll() {
        return new FunctionToken("", TokenType.FUN_EXPAND_ALL) {
            public String toString() {
                return "ExpandAll";
            }
        };
    }

    public static FunctionToken undefinedIntegral() {
        // The anonymous body is empty, so toString is the base one and returns the symbol text
        // "UndefinedIntegrate".
        return new FunctionToken("UndefinedIntegrate", TokenType.FUN_UNDEFINED_INTEGRATE) {
        };
    }

    public static FunctionToken factor() {
        return new FunctionToken("", TokenType.FUN_FACTOR) {
            public String toString() {
                return "Factor";
            }
        };
    }

    public static FunctionToken derivative() {
        // The symbol text is "Derivative" but toString, and so getDisplayName, returns "D".
        return new FunctionToken("Derivative", TokenType.FUN_DERIVATIVE) {
            public String toString() {
                return "D";
            }
        };
    }

    public static Constant randomReal() {
        // Returns a Constant rather than a FunctionToken, labeled "Ran#" with the text
        // "RandomReal()".
        return ConstantFactory.makeLabeledConstant("Ran#", "RandomReal()");
    }

    public static FunctionToken mixedFraction() {
        return new FunctionToken("MixedFraction", TokenType.FUN_MIXED_FRACTION);
    }

    /**
     * A vector is a one-row grid: vector(3) builds the same layout as matrix(1, 3) but is headed
     * by a VectorFunction with row 1 and col 3.
     */
    public static ExpressionList vector(int length) {
        VectorFunction vectorFunction = new VectorFunction(length);
        return buildMatrix(1, length, vectorFunction);
    }

    public static ExpressionList matrix(int rows, int cols) {
        MatrixFunction matrixFunction = new MatrixFunction(rows, cols);
        return buildMatrix(rows, cols, matrixFunction);
    }

    /**
     * Lays out the function token, an outer open bracket, then one row per row index, then the
     * outer close bracket. Each row is a row bracket holding cols cells, and each cell is an open
     * bracket, an empty block and a close bracket. Commas go between cells and between rows. For
     * rows = 2, cols = 2 that is 2 + 2 × 9 + 1 + 1 = 22 symbols.
     */
    private static ExpressionList buildMatrix(int rows, int cols, FunctionToken function) {
        ExpressionList list = new ExpressionList();
        list.add(function);
        list.add(BracketFactory.createPlainIntOpen());

        for (int row = 0; row < rows; row++) {
            Symbol term = BracketFactory.createPlainTermOpen();
            // Only the row bracket is set non-editable here; cell brackets and blocks keep
            // whatever editability their factories give them.
            term.setEditable(false);
            list.add(term);

            for (int col = 0; col < cols; col++) {
                list.add(BracketFactory.createPlainTermOpen());
                list.add(SymbolFactory.createEmptyBlock());
                list.add(BracketFactory.createPlainTermClose());

                // Commas go only between cells, so a row of c cells gets c − 1 commas; rows are
                // separated the same way below.
                if (col != cols - 1) {
                    list.add(Symbols.createCommaSymbol());
                }
            }

            list.add(BracketFactory.createPlainTermClose());

            if (row != rows - 1) {
                list.add(Symbols.createCommaSymbol());
            }
        }

        list.add(BracketFactory.createPlainIntClose());

        // The opening bracket of the first cell anchors the whole grid.
        Symbol first = list.get(3);
        // Index 3 is a cell bracket only when rows and cols are both at least 1. With cols = 0 it
        // is the first row's closing bracket, and with rows = 0 the list holds only three symbols.
        first.setAnchor(true);

        Iterator iterator = list.iterator();

        // Every symbol in the list, including the function token and the anchor itself, is added
        // as a dependency of the anchor. A 2 × 2 grid gives it all 22.
        while (iterator.hasNext()) {
            // The raw Iterator yields Object, so each element is cast back to Symbol.
            Symbol symbol = (Symbol) iterator.next();
            first.addDependencies(symbol);
        }

        return list;
    }

    public static FunctionToken iSurd() {
        // Empty symbol text with machine expression "ISurd"; toString is overridden to the same
        // text.
        return new FunctionToken("", "ISurd", TokenType.FUN_I_SURD) {
            public String toString() {
                return "ISurd";
            }
        };
    }

    /**
     * Matching ignores case, but the default branch passes the original name on. fromName("ASIN")
     * gives arcSin(), while fromName("Sinh") gives a FUNCTION token with symbol "Sinh". Factories
     * with no case, such as floor, gcd, lcm and logN, are reached only by direct calls. A null
     * name throws NullPointerException at toLowerCase.
     */
    public static FunctionToken fromName(String name) {
        switch (name.toLowerCase()) {
            case "isurd":
                return iSurd();
            case "csc":
                return csc();
            case "sec":
                return sec();
            case "cot":
                return cot();
            case "arccot":
            case "acot":
                return arcCot();
            case "sin":
                return sin();
            case "arcsin":
            case "asin":
                return arcSin();
            case "cos":
                return cos();
            case "arccos":
            case "acos":
                return arcCos();
            case "tan":
                return tan();
            case "arctan":
            case "atan":
                return arcTan();
            case "log10":
                return log10();
            case "log":
            // "log" and "ln" both give the natural-log token ln(), not logN(); only "log10"
            // reaches log10().
            case "ln":
                return ln();
            case "sqrt":
                return sqrt();
            case "abs":
                // "abs" maps to abs2, the one token here whose apply computes a value.
                return abs2();
            case "pol":
                return polar();
            case "rec":
                return rectangular();
            case "arg":
                return argument();
            case "sum":
                return sum();
            case "prod":
            case "product":
                return product();
            case "coth":
                return coth();
            case "arccoth":
            case "acoth":
                return arcCoth();
            case "limit":
            case "lim":
                return limit();
            case "list":
                return list();
            case "solve":
                return solve();
            case "simplify":
                return simplify();
            case "expandall":
                return expandAll();
            case "undefinedintegrate":
                return undefinedIntegral();
            case "integrate":
            case "nintegrate":
                return definedIntegral();
            case "factor":
                return factor();
            case "derivative":
                return derivative();
            case "numericderivative":
                return numericDerivative();
            case "mixedfraction":
                return mixedFraction();
            default:
                return unknownFunction(name);
        }
    }

    /**
     * Shown text first, machine expression second; the type is always FUNCTION.
     */
    public static FunctionToken namedFunction(String name, String symbol) {
        return typedFunction(name, symbol, TokenType.FUNCTION);
    }

    public static FunctionToken typedFunction(String name, String machine, TokenType type) {
        return new FunctionToken(name, machine, type);
    }

    /**
     * Rebuilds a token from its serialized TokenType; FUN_LOG_N maps to logN(), which fromName
     * never returns. The returned token is new, so its parameter count and machine expression are
     * the ones its factory sets, not ones read from object.
     */
    public static Symbol fromType(TokenType type, JSONObject object) throws JSONException {
        switch (type) {
            case FUN_I_SURD:
                return iSurd();
            case FUN_CSC:
                return csc();
            case FUN_SEC:
                return sec();
            case FUN_COT:
                return cot();
            case FUN_ARCCOT:
                return arcCot();
            case FUN_SIN:
                return sin();
            case FUN_ARCSIN:
                return arcSin();
            case FUN_COS:
                return cos();
            case FUN_ARCCOS:
                return arcCos();
            case FUN_TAN:
                return tan();
            case FUN_ARCTAN:
                return arcTan();
            case FUN_LOG10:
                return log10();
            case FUN_SQRT:
                return sqrt();
            case FUN_ABS:
                return abs2();
            case FUN_NUMERIC_DERIVATIVE:
                return numericDerivative();
            case FUN_LOG_N:
                return logN();
            case FUN_POL:
                return polar();
            case FUN_REC:
                return rectangular();
            case FUN_DEFINED_INTEGRATE:
                return definedIntegral();
            case FUN_ARG:
                return argument();
            case FUN_PRODUCT:
                return product();
            case FUN_SUM:
                return sum();
            case FUN_LIMIT:
                return limit();
            case FUN_LIST:
                return list();
            case FUN_SOLVE:
                return solve();
            case FUN_SIMPLIFY:
                return simplify();
            case FUN_EXPAND_ALL:
                return expandAll();
            case FUN_UNDEFINED_INTEGRATE:
                return undefinedIntegral();
            case FUN_FACTOR:
                return factor();
            case FUN_DERIVATIVE:
                return derivative();
            case FUN_MIXED_FRACTION:
                return mixedFraction();
            default:
                // Types not listed above, FUNCTION among them, read "tokenClass" and "symbol". A
                // "function" entry becomes unknownFunction(symbol), and anything else gives null.
                // A missing key makes getString throw JSONException.
                return object.getString("tokenClass").equals("function") ? unknownFunction(object.getString("symbol")) : null;
        }
    }

    public static FunctionToken csc() {
        return new FunctionToken("Csc", "Csc", TokenType.FUN_CSC) {
            public String toString() {
                return "Csc";
            }
        };
    }

    public static FunctionToken unknownFunction(String name) {
        // The machine expression stays null, so toString and getDisplayName return name exactly as
        // given.
        return new FunctionToken(name, TokenType.FUNCTION);
    }

    public static FunctionToken sec() {
        return new FunctionToken("Sec", "Sec", TokenType.FUN_SEC) {
            public String toString() {
                return "Sec";
            }
        };
    }

    public static FunctionToken cot() {
        // typedFunction with the same text twice is equivalent to the three-argument constructor
        // call that sin() makes.
        return typedFunction("Cot", "Cot", TokenType.FUN_COT);
    }

    public static FunctionToken arcCot() {
        return new FunctionToken("Cot⁻¹", "ArcCot", TokenType.FUN_ARCCOT);
    }

    public static FunctionToken sin() {
        return new FunctionToken("Sin", "Sin", TokenType.FUN_SIN);
    }

    public static FunctionToken arcSin() {
        return new FunctionToken("Sin⁻¹", TokenType.FUN_ARCSIN) {
            public String toString() {
                return "ArcSin";
            }
        };
    }

    public static FunctionToken cos() {
        return new FunctionToken("Cos", TokenType.FUN_COS) {
            public String toString() {
                return "Cos";
            }
        };
    }

    public static FunctionToken arcCos() {
        return new FunctionToken("Cos⁻¹", TokenType.FUN_ARCCOS) {
            public String toString() {
                return "ArcCos";
            }
        };
    }

    public static FunctionToken tan() {
        return new FunctionToken("Tan", TokenType.FUN_TAN) {
            public String toString() {
                return "Tan";
            }
        };
    }

    public static FunctionToken arcTan() {
        return new FunctionToken("Tan⁻¹", TokenType.FUN_ARCTAN) {
            public String toString() {
                return "ArcTan";
            }
        };
    }

    /**
     * The hyperbolic factories carry no dedicated TokenType: each yields type FUNCTION, whether
     * through unknownFunction, namedFunction or the one-argument constructor.
     */
    public static FunctionToken sinh() {
        return unknownFunction("Sinh");
    }

    public static FunctionToken arcSinh() {
        return namedFunction("Sinh⁻¹", "ArcSinh");
    }

    public static FunctionToken cosh() {
        return namedFunction("Cosh", "Cosh");
    }

    public static FunctionToken arcCosh() {
        return new FunctionToken("Cosh⁻¹") {
            public String toString() {
                return "ArcCosh";
            }
        };
    }

    public static FunctionToken tanh() {
        return new FunctionToken("Tanh") {
            public String toString() {
                return "Tanh";
            }
        };
    }

    public static FunctionToken arcTanh() {
        return new FunctionToken("Tanh⁻¹") {
            public String toString() {
                return "ArcTanh";
            }
        };
    }

    public static FunctionToken log10() {
        // log10 and logN share the symbol text "Log"; only their TokenType and toString ("Log10"
        // versus "Log") tell them apart.
        return new FunctionToken("Log", TokenType.FUN_LOG10) {
            public String toString() {
                return "Log10";
            }
        };
    }

    public static FunctionToken ln() {
        return new FunctionToken("Ln") {
            public String toString() {
                return "Ln";
            }
        };
    }

    public static FunctionToken sqrt() {
        return new FunctionToken("", TokenType.FUN_SQRT) {
            public String toString() {
                return "Sqrt";
            }
        };
    }

    public static FunctionToken lcm() {
        return new FunctionToken("LCM") {
            public String toString() {
                return "LCM";
            }
        };
    }

    public static FunctionToken abs2() {
        // Returns the absolute value of the first argument and ignores any further ones. An empty
        // argument array throws ArrayIndexOutOfBoundsException, and a null first element throws
        // NullPointerException.
        return new FunctionToken("Abs", TokenType.FUN_ABS) {
            @Override
            public BigDecimal apply(BigDecimal... decimals) {
                return decimals[0].abs();
            }

            public String toString() {
                return "Abs";
            }
        };
    }

    public static FunctionToken gcd() {
        return new FunctionToken("GCD") {
            public String toString() {
                return "GCD";
            }
        };
    }

    public static FunctionToken numericDerivative() {
        return new FunctionToken("NumericDerivative", TokenType.FUN_NUMERIC_DERIVATIVE) {
            public String toString() {
                return "NumericDerivative";
            }
        };
    }

    public static FunctionToken logN() {
        return new FunctionToken("Log", TokenType.FUN_LOG_N) {
            public String toString() {
                return "Log";
            }
        };
    }

    public static FunctionToken randomInt() {
        // Shown as "RanInt#" with machine expression "RandomInt" and type FUNCTION.
        return namedFunction("RanInt#", "RandomInt");
    }
}
