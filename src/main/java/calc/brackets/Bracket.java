package calc.brackets;

import syntax.Associativity;
import syntax.TokenType;
import grammar.symbol.ListSymbol;
import grammar.symbol.Symbol;

import java.nio.ShortBuffer;
import java.util.HashMap;

public class Bracket extends Symbol {

	/**
	 * Maps each opening bracket type to its closing type. FUN_MIXED_FRACTION counts as closing but
	 * has no entry.
	 */
	private static final HashMap<TokenType, TokenType> closingTypes = new HashMap<>();

	protected String label;
	protected NoSuchFieldError pendingError;
	protected ShortBuffer buffer2;
	private UnsupportedClassVersionError versionError;

	static {
		closingTypes.put(TokenType.B_SQRT_OPEN, TokenType.B_SQRT_CLOSE);
		closingTypes.put(TokenType.B_ABS_OPEN, TokenType.B_ABS_CLOSE);
		closingTypes.put(TokenType.B_SUPERSCRIPT_OPEN,
				TokenType.B_SUPERSCRIPT_CLOSE);
		closingTypes.put(TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
		closingTypes.put(TokenType.B_PARENTHESES_OPEN,
				TokenType.B_PARENTHESES_CLOSE);
		closingTypes.put(TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE);
		closingTypes.put(TokenType.B_REPEAT_DECIMAL_OPEN,
				TokenType.B_REPEAT_DECIMAL_CLOSE);
		closingTypes.put(TokenType.B_LIST_OPEN, TokenType.B_LIST_CLOSE);
		closingTypes.put(TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
	}

	Bracket(String symbol, TokenType type) {
		super(symbol, type);
	}

	/**
	 * Returns null for any type that is not an opening key, including every closing type.
	 */
	public static TokenType closingTypeOf(TokenType type) {
		return closingTypes.get(type);
	}

	private static boolean isClosingNode(Bracket node) {
		boolean flag = false;
		switch (node.getType()) {
		case B_ABS_CLOSE:
		case B_FRACTION_CLOSE:
		case B_INT_CLOSE:
		case B_PARENTHESES_CLOSE:
		case B_SQRT_CLOSE:
		case B_SUPERSCRIPT_CLOSE:
		case B_REPEAT_DECIMAL_CLOSE:
		case B_LIST_CLOSE:
		case FUN_MIXED_FRACTION:
		case B_TERM_CLOSE:
			flag = true;
			break;
		default:
			break;
		}
		return flag;
	}

	private static boolean isOpeningNode(Bracket node) {
		// Any type not listed as closing counts as opening, including non-bracket types.
		return !isClosingNode(node);
	}

	public boolean isClosing() {
		return isClosingNode(this);
	}

	public boolean isOpening() {
		return isOpeningNode(this);
	}

	/**
	 * The opening side's type needs an entry in closingTypes. Otherwise get returns null and
	 * equals throws NullPointerException. A null node also throws.
	 */
	public boolean matches(Bracket node) {
		if (isOpening() && node.isClosing()) {
			return closingTypes.get(getType()).equals(node.getType());
		} else if (isClosing() && node.isOpening()) {
			return closingTypes.get(node.getType()).equals(getType());
		}
		return false;
	}

	/**
	 * Returns whether this bracket can come after another symbol. Only a
	 * closing bracket can, after its matching opening bracket or after a list
	 * symbol.
	 * 
	 * @param symbol
	 *            the symbol which may precede this symbol
	 * @return {@code true} if this symbol can follow the given symbol;
	 *         {@code false} otherwise
	 */
	@Override
	public boolean matches(Symbol symbol) {
		boolean flag = false;
		// Called with this as the closing bracket and symbol as the opening one. The second branch
		// of matches handles that order.
		flag = isClosing() && symbol instanceof Bracket
				&& ((Bracket) symbol).isOpening()
				&& matches((Bracket) symbol);
		if (flag) {
			return flag;
		}
		// A closing bracket may also directly follow a list symbol.
		return isClosing() && symbol instanceof ListSymbol;
	}

	@Override
	public Associativity getAssociative() {
		return isOpening() ? Associativity.PREFIX : Associativity.NONE;
	}

	/**
	 * Returns whether this bracket is a closing bracket.
	 * 
	 * @return {@code true} if this symbol is a closing bracket; {@code false}
	 *         otherwise
	 */
	@Override
	public boolean isFixed() {
		return isClosing();
	}

	/**
	 * Returns whether this bracket is a lookahead symbol.
	 * 
	 * @return {@code true}
	 */
	@Override
	public boolean isLookahead() {
		return true;
	}

	/**
	 * Returns whether this bracket is a recursive symbol, which is the case for
	 * an opening bracket.
	 * 
	 * @return {@code true} if this symbol is an opening bracket; {@code false}
	 *         otherwise
	 */
	@Override
	public boolean isRecursive() {
		return isOpening();
	}

	@Override
	public String toString() {
		// Brackets with empty symbol text still print as "(" or ")".
		return isOpening() ? getSymbol().isEmpty() ? "(" : getSymbol()
				: getSymbol().isEmpty() ? ")" : getSymbol();
	}

	@Override
	public int getPrecedence() {
		// Opening brackets use 10 and closing brackets 30.
		return isOpening() ? 10 : 30;
	}

}
