/*
 * Converts Symja expressions into calculator result objects and classifies them. toResult maps
 * machine reals to numeric results and machine complex values to pairs, and parses anything else
 * into a token list. toResultFor picks a fraction, matrix, vector or expression result. Matrices
 * and vectors are filled element by element through toFractionList, which recurses into nested
 * matrices and vectors. isExact walks the expression tree against fixed head lists, and the
 * configured angle unit decides whether trigonometric heads pass.
 */
package app.result.convert;

import app.calc.config.AngleUnit;
import app.calc.config.EvaluateConfig;
import app.calc.result.ArrayResult;
import app.calc.result.CalcResult;
import app.calc.result.ExpressionResult;
import app.calc.result.MatrixResult;
import app.calc.result.NumericResult;
import app.calc.result.PairResult;
import app.result.fraction.FractionResult;
import grammar.symbol.Symbol;
import app.math.expression.VariableFactory;
import calc.token.NumberToken;
import math.variables.Variable;
import math.variables.Variables;
import app.matrix.input.ExpressionList;
import app.parser.ExpressionParser;

import java.lang.reflect.Array;
import java.util.regex.Pattern;

import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IComplex;
import org.matheclipse.core.interfaces.IComplexNum;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.INum;
import org.matheclipse.core.interfaces.IRational;
import org.matheclipse.core.interfaces.ISymbol;

public class ResultFactory {

	/**
	 * Compared with whole symbol names through String.matches, so x1 qualifies but 1x or a name
	 * containing a dollar sign does not.
	 */
	private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z_][A-Za-z_0-9]*");

	/**
	 * Heads that isExact accepts in any angle unit, provided every argument is exact too.
	 */
	private static final IExpr[] SAFE_FUNCTIONS = new IExpr[]{
			S.Sqrt,
			S.Times,
			S.Plus,
			S.Power,
			S.Abs,
			S.Exp,
			S.Log,
			S.Factorial,
			S.Binomial,
			S.Rational,
			S.Complex,
			S.Surd,
			S.CubeRoot,
			S.Floor,
			S.Ceiling,
			S.DirectedInfinity
	};

	/**
	 * Trigonometric and hyperbolic heads. isExact accepts them in radian mode, and in other modes
	 * only when an argument holds a free identifier. hasConstant searches for these same symbols.
	 */
	private static final IExpr[] RADIAN_FUNCTIONS = new IExpr[]{
			S.Sin,
			S.Cos,
			S.Tan,
			S.Cot,
			S.Sec,
			S.Csc,
			S.ArcSin,
			S.ArcCos,

			S.ArcTan,
			S.ArcCot,
			S.ArcSec,
			S.ArcCsc,
			S.Sinh,
			S.Cosh,

			S.Tanh,
			S.Coth,
			S.Sech,
			S.Csch,
			S.ArcSinh,
			S.ArcCosh,
			S.ArcTanh,
			S.ArcCoth,
			S.ArcSech,
			S.ArcCsch,
	};

	/**
	 * Heads checked after the two lists above and accepted in any angle unit.
	 */
	private static final IExpr[] FRACTION_FUNCTIONS = new IExpr[]{
			S.LCM,
			S.GCD,
			S.Round,
			S.Mod,
			S.IntegerPart
	};

	/**
	 * Symbols that isExact treats as exact on their own, compared with equals.
	 */
	private static final IExpr[] CONSTANT_FUNCTIONS = new IExpr[]{
			S.True,
			S.E,
			S.Degree,
			S.Pi,
			S.EulerGamma,
			S.I
	};

	/**
	 * The token is passed only to numeric and pair results; an expression result is built from the
	 * parsed value alone.
	 */
	public static CalcResult toResult(ExpressionList token, IExpr s) {

		if (s instanceof INum) {
			ExpressionList list = new ExpressionList(new Symbol[]{new NumberToken(((INum) s).doubleValue())});
			return new NumericResult(token, list);
		}

		if (s instanceof IComplexNum) {
			IComplexNum c = (IComplexNum) s;
			double r = c.getRealPart();
			double i = c.getImaginaryPart();
			return new PairResult(token, r, i);
		}

		ExpressionList elist = ExpressionParser.parseValue(s);

		return new ExpressionResult(elist);
	}

	public static MatrixResult toMatrixResult(IAST s) {
		return new MatrixResult(toMatrix(s), s);
	}

	public static boolean isSingleFraction(ExpressionList tokens) {
		return tokens != null && tokens.size() == 1 && tokens.get(0) instanceof NumberToken;
	}

	/**
	 * Returns true as soon as any part is rational. For an AST the loop starts at 0, so the head
	 * is checked too; Plus(x, 1/2) is simple because of the 1/2.
	 */
	public static boolean isSimple(IExpr s) {

		if (s.isRational()) {
			return true;
		}

		if (s instanceof IAST) {

			for (int i = 0; i < s.size(); ++i) {
				IExpr x = s.getAt(i);

				if (isSimple(x)) {
					return true;
				}
			}
		} else if (s instanceof IComplex) {
			// A complex value is simple when either its real or its imaginary part is simple.
			IComplex div = (IComplex) s;
			if (!isSimple(div.getRealPart())) {
				return isSimple(div.getImaginaryPart());
			} else {
				return true;
			}
		}

		return false;
	}

	/**
	 * Example: Sin(x) in degree mode misses SAFE_FUNCTIONS and hits RADIAN_FUNCTIONS.
	 * hasIdentifier finds x, and x then passes as an identifier, so the result is true. Sin(2) in
	 * degree mode returns false.
	 */
	public static boolean isExact(IExpr s, EvaluateConfig config) {

		if (isNonFraction(s)) {
			return true;
		}

		for (IExpr c : CONSTANT_FUNCTIONS) {
			if (c.equals(s))
				return true;
		}

		// A free symbol without the Constant attribute counts as exact when its name is a plain
		// identifier.
		if (s instanceof ISymbol) {
			if (!s.isConstantAttribute()) {
				if (((ISymbol) s).getSymbolName().matches(IDENTIFIER.pattern())) {
					return true;
				}
			}
		}

		// Only function applications reach the head checks below; any other atom is not exact.
		if (!s.isAST()) {
			return false;
		}

		IExpr id = s.head();

		boolean found = false;

		for (IExpr c : SAFE_FUNCTIONS) {
			if (id.equals(c)) {
				found = true;
				break;
			}
		}

		if (!found) {
			// Trigonometric functions are only kept outside radian mode when they have symbolic arguments
			for (IExpr c : RADIAN_FUNCTIONS) {
				if (id.equals(c)) {
					if (!config.getAngleUnit().equals(AngleUnit.RADIAN)) {
						if (hasIdentifier(s)) {
							found = true;
							break;
						}
						return false;
					} else {
						found = true;
						break;
					}
				}
			}
		}

		if (!found) {
			for (IExpr c : FRACTION_FUNCTIONS) {
				if (id.equals(c)) {
					found = true;
					break;
				}
			}
		}

		if (!found) {
			return false;
		}

		// Arguments start at 1 because index 0 holds the head.
		for (int i = 1; i < s.size(); ++i) {
			if (!isExact(s.getAt(i), config)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * A matrix is also a list, so isMatrix is tested before the vector and list branches.
	 */
	public static CalcResult toResultFor(IExpr s) {

		if (s.isRational()) {
			return new FractionResult((IRational) s);
		} else if (isMatrix(s)) {
			return toMatrixResult((IAST) s);
		} else if (s.isVector() > 0) {
			return toRowVector((IAST) s);
		} else if (s.isList()) {
			return toVector((IAST) s);
		}

		return new ExpressionResult(ExpressionParser.parseValue(s));
	}

	/**
	 * Precondition: s must be a matrix, since the dims returned by isMatrix are read without a
	 * null check.
	 */
	public static Variable toMatrix(IAST s) {

		int[] dims = s.isMatrix();

		ExpressionList[][] array = (ExpressionList[][]) Array.newInstance(ExpressionList.class,
				new int[]{dims[0], dims[1]});

		// AST indexes are 1-based with the head at 0, so entry (i, j) lands in array[i-1][j-1]. In
		// {{1,2},{3,4}}, the 3 goes to [1][0].
		for (int i = 1; i < s.size(); ++i) {
			IAST row = (IAST) s.get(i);
			for (int j = 1; j < row.size(); ++j) {
				IExpr col = row.get(j);

				array[i - 1][j - 1] = toFractionList(col);
			}
		}

		return Variables.fromElements(array);
	}

	public static ArrayResult toVector(IAST s) {
		return new ArrayResult(toArrayResult(s), s);
	}

	public static boolean isVectorLike(IExpr s) {
		return s.isList() || s.isSparseArray() || s.isAssociation();
	}

	public static CalcResult toRowVector(IAST s) {
		return new ArrayResult(toArrayResult(s), s);
	}

	public static boolean isMatrix(IExpr s) {
		return s.isMatrix() != null;
	}

	/**
	 * Builds a 1-by-g row. g is the argument count for a list and the isVector length otherwise.
	 */
	public static Variable toArrayResult(IAST s) {

		int g = s.isList() ? s.argSize() : s.isVector();

		ExpressionList[][] array = (ExpressionList[][]) Array.newInstance(ExpressionList.class, new int[]{1, g});

		// Runs from 1 to g inclusive because argument i sits at index i.
		for (int i = 1; i <= g; ++i) {

			IExpr num = s.get(i);

			array[0][i - 1] = toFractionList(num);
		}

		return VariableFactory.createVectorFromArray(array);
	}

	/**
	 * Non-AST values give false even when numeric, and a numeric AST gives true at once. Otherwise
	 * every matrix entry must pass isPlainValue.
	 */
	public static boolean isAllNumeric(IExpr s) {

		if (!(s instanceof IAST)) {
			return false;
		}

		if (s.isNumeric()) {
			return true;
		}

		int[] g = s.isMatrix();

		if (g == null) {
			return false;
		}

		for (int i = 1; i <= g[0]; ++i) {
			for (int j = 1; j <= g[1]; ++j) {
				if (!isPlainValue(s.getAt(i).getAt(j))) {
					return false;
				}
			}
		}

		return true;
	}

	public static boolean isPlainValue(IExpr s) {
		return s.isInteger() || s.isNumeric() || s.isFraction() || s.isNumber() || s.isComplex();
	}

	private static boolean isNonFraction(IExpr s) {
		return s.isRational() || s.isReal() || isPlainValue(s);
	}

	/**
	 * Skips the head at index 0, so in Sin(x) only x is examined.
	 */
	private static boolean hasIdentifier(IExpr s) {

		if (s.isAST()) {
			for (int i = 1; i < s.size(); ++i) {
				if (hasIdentifier(s.getAt(i))) {
					return true;
				}
			}
		} else if (s.isSymbol() && !s.isConstantAttribute()) {
			return ((ISymbol) s).getSymbolName().matches(IDENTIFIER.pattern());
		}

		return false;
	}

	/**
	 * Returns true when any symbol in the tree equals a RADIAN_FUNCTIONS entry. Heads are included
	 * because the loop starts at 0, so Sin(x) matches through its head.
	 */
	public static boolean hasConstant(IExpr s) {

		if (s.isAST()) {
			for (int i = 0; i < s.size(); ++i) {
				if (hasConstant(s.getAt(i))) {
					return true;
				}
			}
		} else {
			for (IExpr f : RADIAN_FUNCTIONS) {
				if (s.equals(f)) {
					return true;
				}
			}
		}

		return false;
	}

	private static boolean isVectorCheck(IExpr s) {
		return s.isVector() > 0;
	}

	/**
	 * A nested matrix or vector is converted recursively and wrapped as one object in the list;
	 * any other element is parsed into tokens.
	 */
	private static ExpressionList toFractionList(IExpr s) {

		Variable iresult;

		// The matrix test comes before the vector test, in the same order as toResultFor.
		if (isMatrix(s)) {
			IAST a = (IAST) s;
			iresult = toMatrix(a);
		} else if (isVectorCheck(s)) {
			IAST a = (IAST) s;
			iresult = toArrayResult(a);
		} else {
			return ExpressionParser.parseValue(s);
		}

		return ExpressionList.of((Object) iresult);
	}
}
