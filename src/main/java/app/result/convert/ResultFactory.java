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
import app.math.core.TokenImpl;
import app.math.expression.VariableFactory;
import calc.token.NumberToken;
import math.variables.Variable;
import math.variables.Variables;
import app.matrix.input.ExpressionList;
import app.parse.ExpressionParser;

import java.lang.reflect.Array;
import java.util.regex.Pattern;

import org.f.c.f.aa;
import org.f.c.f.ai;
import org.f.c.f.s;
import org.f.c.m.av;
import org.f.c.m.v;
import org.f.c.m.x;

public class ResultFactory {

	/**
	 * Matched as a whole string through String.matches: "x1" matches, "1x" does not.
	 */
	private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z_][A-Za-z_0-9]*");

	private static final v[] SAFE_FUNCTIONS = new v[]{
			aa.lV,
			aa.mY,
			aa.ju,
			aa.ih,
			aa.cL,
			aa.jL,
			aa.u_2,
			aa.iR,
			aa.nZ,
			aa.iy,
			aa.dh,
			aa.nw,
			aa.gy,
			aa.gz,
			aa.eM,
			aa.eN
	};

	private static final v[] RADIAN_FUNCTIONS = new v[]{
			aa.lF,
			aa.bR,
			aa.mK,
			aa.bW,
			aa.lp,
			aa.cb,
			aa.P,
			aa.H,

			aa.R,
			aa.J,
			aa.N,
			aa.L,
			aa.lJ,
			aa.bT,

			aa.mL,
			aa.bX,
			aa.lq,
			aa.cc,
			aa.Q,
			aa.I,
			aa.S,
			aa.K,
			aa.O,
			aa.M,
	};

	private static final v[] FRACTION_FUNCTIONS = new v[]{
			aa.gQ,
			aa.gK,
			aa.lh,
			aa.l_2,
			aa.jq
	};

	private static final v[] CONSTANT_FUNCTIONS = new v[]{
			aa.ns,
			aa.dQ,
			aa.cC,
			aa.fz,
			aa.by,
			aa.fw
	};

	/**
	 * Falls back to parsing the value when neither special case applies.
	 */
	public static CalcResult toResult(ExpressionList token, v s) {

		if (s instanceof ai) {
			ExpressionList list = new ExpressionList(new TokenImpl[]{new NumberToken(((ai) s).bB_())});
			return new NumericResult(token, list);
		}

		if (s instanceof s) {
			s c = (s) s;
			double r = c.Z();
			double i = c.d();
			return new PairResult(token, r, i);
		}

		ExpressionList elist = ExpressionParser.parseValue(s);

		return new ExpressionResult(elist);
	}

	public static MatrixResult toMatrixResult(org.f.c.m.c_2 s) {
		return new MatrixResult(toMatrix(s), s);
	}

	/**
	 * Null-safe: it needs exactly one token, and that token must be a NumberToken.
	 */
	public static boolean isSingleFraction(ExpressionList tokens) {
		return tokens != null && tokens.size() == 1 && tokens.get(0) instanceof NumberToken;
	}

	/**
	 * Recursive. Elements are scanned from index 0, so one simple element anywhere makes the whole
	 * value simple.
	 */
	public static boolean isSimple(v s) {

		if (s.ch()) {
			return true;
		}

		if (s instanceof org.f.c.m.c_2) {

			for (int i = 0; i < s.G(); ++i) {
				v x = s.k(i);

				if (isSimple(x)) {
					return true;
				}
			}
		} else if (s instanceof org.f.c.m.k) {
			org.f.c.m.k div = (org.f.c.m.k) s;
			if (!isSimple(div.Z())) {
				return isSimple(div.e());
			} else {
				return true;
			}
		}

		return false;
	}

	/**
	 * Cheap acceptances come first: plain values, listed constants and bare identifiers are exact
	 * before any function table is consulted.
	 */
	public static boolean isExact(v s, EvaluateConfig config) {

		if (isNonFraction(s)) {
			return true;
		}

		for (v c : CONSTANT_FUNCTIONS) {
			if (c.equals(s))
				return true;
		}

		if (s instanceof av) {
			if (!s.ce()) {
				if (((av) s).ae().matches(IDENTIFIER.pattern())) {
					return true;
				}
			}
		}

		if (!s.au()) {
			return false;
		}

		v id = s.n();

		boolean found = false;

		for (v c : SAFE_FUNCTIONS) {
			if (id.equals(c)) {
				found = true;
				break;
			}
		}

		if (!found) {
			// Trigonometric functions are only kept outside radian mode when they have symbolic arguments
			for (v c : RADIAN_FUNCTIONS) {
				if (id.equals(c)) {
					// Radian mode accepts these functions unconditionally.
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
			for (v c : FRACTION_FUNCTIONS) {
				if (id.equals(c)) {
					found = true;
					break;
				}
			}
		}

		if (!found) {
			return false;
		}

		// Arguments start at index 1 and must all be exact recursively; index 0 is not checked.
		for (int i = 1; i < s.G(); ++i) {
			if (!isExact(s.k(i), config)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Order matters: a value passing several tests takes the first matching branch.
	 */
	public static CalcResult toResultFor(v s) {

		if (s.ch()) {
			return new FractionResult((x) s);
		} else if (isMatrix(s)) {
			return toMatrixResult((org.f.c.m.c_2) s);
		} else if (s.T() > 0) {
			return toRowVector((org.f.c.m.c_2) s);
		} else if (s.N()) {
			return toVector((org.f.c.m.c_2) s);
		}

		return new ExpressionResult(ExpressionParser.parseValue(s));
	}

	public static Variable toMatrix(org.f.c.m.c_2 s) {

		int[] dims = s.cl();

		ExpressionList[][] array = (ExpressionList[][]) Array.newInstance(ExpressionList.class,
				new int[]{dims[0], dims[1]});

		// Source indices start at 1, so element (1,1) lands in array[0][0].
		for (int i = 1; i < s.G(); ++i) {
			org.f.c.m.c_2 row = (org.f.c.m.c_2) s.a(i);
			for (int j = 1; j < row.G(); ++j) {
				v col = row.a(j);

				array[i - 1][j - 1] = toFractionList(col);
			}
		}

		return Variables.fromElements(array);
	}

	public static ArrayResult toVector(org.f.c.m.c_2 s) {
		return new ArrayResult(toArrayResult(s), s);
	}

	public static boolean isVectorLike(v s) {
		return s.aO() || s.aw() || s.aD();
	}

	public static CalcResult toRowVector(org.f.c.m.c_2 s) {
		return new ArrayResult(toArrayResult(s), s);
	}

	public static boolean isMatrix(v s) {
		return s.cl() != null;
	}

	public static Variable toArrayResult(org.f.c.m.c_2 s) {

		// The length comes from a() when N() holds, otherwise from T(). The loop is inclusive: g =
		// 3 reads s.a(1..3) into array[0][0..2].
		int g = s.N() ? s.a() : s.T();

		ExpressionList[][] array = (ExpressionList[][]) Array.newInstance(ExpressionList.class, new int[]{1, g});

		for (int i = 1; i <= g; ++i) {

			v num = s.a(i);

			array[0][i - 1] = toFractionList(num);
		}

		return VariableFactory.createVectorFromArray(array);
	}

	/**
	 * Only c_2 values qualify, and every cell from (1,1) to (g[0],g[1]) must be plain. Missing
	 * dimensions mean false.
	 */
	public static boolean isAllNumeric(v s) {

		if (!(s instanceof org.f.c.m.c_2)) {
			return false;
		}

		if (s.O()) {
			return true;
		}

		int[] g = s.cl();

		if (g == null) {
			return false;
		}

		for (int i = 1; i <= g[0]; ++i) {
			for (int j = 1; j <= g[1]; ++j) {
				if (!isPlainValue(s.k(i).k(j))) {
					return false;
				}
			}
		}

		return true;
	}

	public static boolean isPlainValue(v s) {
		return s.cs() || s.O() || s.ct() || s.S() || s.bC_();
	}

	private static boolean isNonFraction(v s) {
		return s.cr() || s.cp() || isPlainValue(s);
	}

	private static boolean hasIdentifier(v s) {

		if (s.au()) {
			for (int i = 1; i < s.G(); ++i) {
				if (hasIdentifier(s.k(i))) {
					return true;
				}
			}
		} else if (s.cv() && !s.ce()) {
			return ((av) s).ae().matches(IDENTIFIER.pattern());
		}

		return false;
	}

	/**
	 * Matches elements at any depth, index 0 included, against RADIAN_FUNCTIONS.
	 */
	public static boolean hasConstant(v s) {

		if (s.au()) {
			for (int i = 0; i < s.G(); ++i) {
				if (hasConstant(s.k(i))) {
					return true;
				}
			}
		} else {
			for (v f : RADIAN_FUNCTIONS) {
				if (s.equals(f)) {
					return true;
				}
			}
		}

		return false;
	}

	private static boolean isVectorCheck(v s) {
		return s.T() > 0;
	}

	/**
	 * Nested matrices and vectors recurse through toMatrix or toArrayResult and become a
	 * single-element list. Scalars are parsed directly.
	 */
	private static ExpressionList toFractionList(v s) {

		Variable iresult;

		if (isMatrix(s)) {
			org.f.c.m.c_2 a = (org.f.c.m.c_2) s;
			iresult = toMatrix(a);
		} else if (isVectorCheck(s)) {
			org.f.c.m.c_2 a = (org.f.c.m.c_2) s;
			iresult = toArrayResult(a);
		} else {
			return ExpressionParser.parseValue(s);
		}

		return ExpressionList.of((Object) iresult);
	}
}
