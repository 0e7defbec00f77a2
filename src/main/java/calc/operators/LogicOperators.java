/*
 * Builds bitwise logic and shift operators as anonymous PrefixOperator and BinaryOperator
 * subclasses with their own apply, and parse rebuilds some of them from a stored JSON symbol
 * string. Binary operands are cut to long, so fractions are dropped and only the low 64 bits take
 * part before the result is wrapped back into a BigDecimal. Precedences run from not at 160
 * through and at 80, xor, xnor and the shifts at 70, down to or and nor at 60.
 */
package calc.operators;

import syntax.Associativity;
import syntax.TokenType;
import app.expr.node.BinaryOperator;
import app.expr.node.PrefixOperator;
import grammar.symbol.Symbol;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class LogicOperators {

	public static final String SHIFT_LEFT = "<<";
	public static final String SHIFT_RIGHT = ">>";
	public static final String UNSIGNED_SHIFT_RIGHT = ">>>";
	public static final String NOT = "~";
	public static final String AND = "∧";
	public static final String NAND = "~&";
	public static final String OR = "∨";
	public static final String NOR = "~∨";
	public static final String XOR = "⊕";
	public static final String XNOR = "~⊕";

	public static PrefixOperator not2() {
		return new PrefixOperator(NOT, TokenType.OPERATOR, 160) {

			@Override
			public BigDecimal apply(BigDecimal operand) {
				// toBigInteger drops any fraction and not() gives -x-1 at any size: 5 becomes -6,
				// and 2.7 becomes 2 then -3.
				return new BigDecimal(operand.toBigInteger().not());
			}
		};
	}

	/**
	 * Recognises NOT, OR, XOR and the three shift strings; any other string gives null, and a
	 * missing "symbol" key makes getString throw JSONException.
	 */
	public static Symbol parse(TokenType type, JSONObject json) throws JSONException {
		Symbol symbol = null;
		String token = json.getString("symbol");
		switch (token) {
		case NOT:
			symbol = not2();
			break;
		case OR:
			symbol = or();
			break;
		case XOR:
			symbol = xor();
			break;
		case SHIFT_LEFT:
			symbol = shiftLeft();
			break;
		case SHIFT_RIGHT:
			symbol = shiftRight();
			break;
		case UNSIGNED_SHIFT_RIGHT:
			symbol = unsignedShiftRight();
			break;
		default:
			// do nothing
			break;
		}
		return symbol;
	}

	public static BinaryOperator and() {
		return new BinaryOperator(AND, TokenType.OPERATOR, 80, Associativity.NONE) {

			@Override
			public BigDecimal apply(BigDecimal arg1, BigDecimal arg2) {
				// Example: 12 ∧ 10 is 1100 & 1010, giving 8.
				long n = arg1.longValue() & arg2.longValue();
				return new BigDecimal(n);
			}

		};
	}

	public static BinaryOperator nand() {
		return new BinaryOperator("NAND", NAND, TokenType.OPERATOR, 80, Associativity.NONE) {

			@Override
			public BigDecimal apply(BigDecimal arg1, BigDecimal arg2) {
				// Complement on signed longs, so small positive inputs give a negative result: 12
				// and 10 give ~8, which is -9.
				long n = ~(arg1.longValue() & arg2.longValue());
				return new BigDecimal(n);
			}

		};
	}

	public static BinaryOperator or() {
		return new BinaryOperator(OR, TokenType.OPERATOR, 60, Associativity.NONE) {

			@Override
			public BigDecimal apply(BigDecimal arg1, BigDecimal arg2) {
				// Example: 12 ∨ 10 is 1100 | 1010, giving 14.
				long n = arg1.longValue() | arg2.longValue();
				return new BigDecimal(n);
			}

		};
	}

	public static BinaryOperator nor() {
		return new BinaryOperator("NOR", NOR, TokenType.OPERATOR, 60, Associativity.NONE) {

			@Override
			public BigDecimal apply(BigDecimal arg1, BigDecimal arg2) {
				// Example: 12 and 10 give ~14, which is -15.
				long n = ~(arg1.longValue() | arg2.longValue());
				return new BigDecimal(n);
			}

		};
	}

	public static BinaryOperator xor() {
		return new BinaryOperator(XOR, TokenType.OPERATOR, 70, Associativity.NONE) {

			@Override
			public BigDecimal apply(BigDecimal arg1, BigDecimal arg2) {
				// Example: 12 ⊕ 10 is 1100 ^ 1010, giving 6.
				long n = arg1.longValue() ^ arg2.longValue();
				return new BigDecimal(n);
			}

		};
	}

	public static BinaryOperator xnor() {
		return new BinaryOperator("XNOR", XNOR, TokenType.OPERATOR, 70, Associativity.NONE) {

			@Override
			public BigDecimal apply(BigDecimal arg1, BigDecimal arg2) {
				// Example: 12 and 10 give ~6, which is -7.
				long n = ~(arg1.longValue() ^ arg2.longValue());
				return new BigDecimal(n);
			}

		};
	}

	public static BinaryOperator shiftLeft() {
		return new BinaryOperator(SHIFT_LEFT, TokenType.OPERATOR, 70, Associativity.NONE) {

			@Override
			public BigDecimal apply(BigDecimal arg1, BigDecimal arg2) {
				// The count is intValue of the second operand and Java uses only its low six bits
				// for a long, so 3 << 2 is 12 but 1 << 64 is 1; bits moved past bit 63 are lost.
				int n = arg2.intValue();
				long v = arg1.longValue() << n;
				return new BigDecimal(v);
			}

		};
	}

	public static BinaryOperator shiftRight() {
		return new BinaryOperator(SHIFT_RIGHT, TokenType.OPERATOR, 70, Associativity.NONE) {

			@Override
			public BigDecimal apply(BigDecimal arg1, BigDecimal arg2) {
				int n = arg2.intValue();
				// Arithmetic shift copies the sign bit: -16 >> 2 gives -4.
				long v = arg1.longValue() >> n;
				return new BigDecimal(v);
			}

		};
	}
	
	public static BinaryOperator unsignedShiftRight() {
		return new BinaryOperator(UNSIGNED_SHIFT_RIGHT, TokenType.OPERATOR, 70, Associativity.NONE) {

			@Override
			public BigDecimal apply(BigDecimal arg1, BigDecimal arg2) {
				int n = arg2.intValue();
				// Zero-fill shift treats the long as unsigned: -1 >>> 60 gives 15.
				long v = arg1.longValue() >>> n;
				return new BigDecimal(v);
			}

		};
	}

	private AssertionError newError() {
		return null;
	}

}
