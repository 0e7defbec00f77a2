/*
 * Creates the bracket symbols of an expression, one factory method per opening or closing kind,
 * and parse rebuilds one from its token type when saved JSON is loaded. Most kinds are small
 * Bracket subclasses whose constructors set spacing and line-break flags and whose getSymbol
 * overrides choose the displayed text, while pairing comes from Bracket's open-to-close type
 * table. Integral and term brackets keep a showSymbol flag that is written to and read from the
 * "showSymbol" JSON key and, together with the global LayoutOptions switches, picks a visible
 * bracket character or an empty one.
 */
package calc.brackets;

import syntax.TokenType;
import grammar.symbol.Symbol;
import math.layout.LayoutOptions;
import app.matrix.input.ExpressionList;

import org.json.JSONException;
import org.json.JSONObject;

public class BracketFactory {

	/**
	 * Private so the class cannot be instantiated from outside; all creation goes through the
	 * static factories.
	 */
	private BracketFactory() {
		// do nothing
	}

	public static Bracket createParenthesesOpen() {
		return new Bracket("(", TokenType.B_PARENTHESES_OPEN);
	}

	public static Bracket createIntOpen(boolean showSymbol) {
		return new IntOpenBracket(showSymbol);
	}

	/**
	 * Maps each bracket token type to its factory; json is not read here, so integral and term
	 * brackets come back with showSymbol false and only take the stored flag if fromJson is then
	 * called on them. Any non-bracket type reaches default and yields null.
	 */
	public static Symbol parse(TokenType type, JSONObject json) {
		Symbol symbol = null;
		switch (type) {
		case B_PARENTHESES_CLOSE:
			symbol = createParenthesesClose();
			break;
		case B_PARENTHESES_OPEN:
			symbol = createParenthesesOpen();
			break;
		case B_LIST_OPEN:
			symbol = createListOpen();
			break;
		case B_LIST_CLOSE:
			symbol = createListClose();
			break;
		case B_SUPERSCRIPT_OPEN:
			symbol = createSuperscriptOpen();
			break;
		case B_SUPERSCRIPT_CLOSE:
			symbol = createSuperscriptClose();
			break;
		case B_FRACTION_OPEN:
			symbol = createFractionOpen();
			break;
		case B_FRACTION_CLOSE:
			symbol = createFractionClose();
			break;
		case B_SQRT_OPEN:
			symbol = createSqrtOpen();
			break;
		case B_SQRT_CLOSE:
			symbol = createSqrtClose();
			break;
		case B_ABS_OPEN:
			symbol = createAbsOpen();
			break;
		case B_ABS_CLOSE:
			symbol = createAbsClose();
			break;
		case B_INT_OPEN:
			symbol = createPlainIntOpen();
			break;
		case B_INT_CLOSE:
			symbol = createPlainIntClose();
			break;
		case B_REPEAT_DECIMAL_OPEN:
			symbol = createRepeatDecimalOpen();
			break;
		case B_REPEAT_DECIMAL_CLOSE:
			symbol = createRepeatDecimalClose();
			break;
		case B_TERM_OPEN:
			symbol = createPlainTermOpen();
			break;
		case B_TERM_CLOSE:
			symbol = createPlainTermClose();
			break;
		default:
			break; // do nothing
		}
		return symbol;
	}

	public static Bracket createParenthesesClose() {
		return new Bracket(")",
				TokenType.B_PARENTHESES_CLOSE);
	}

	public static Bracket createIntClose(boolean showSymbol) {
		return new IntCloseBracket(showSymbol);
	}

	public static Bracket createListOpen() {
		return new ListOpenBracket();
	}

	public static Symbol createTermOpen(boolean showSymbol) {
		return new TermOpenBracket(showSymbol);
	}
	
	/**
	 * Keeps "{" as its symbol but prints "(" from toString, so a list reads like a parenthesised
	 * group in text form while its symbol stays a brace.
	 */
	static class ListOpenBracket extends Bracket {

		ListOpenBracket() {
			super("{", TokenType.B_LIST_OPEN);
		}

		@Override
		public String getSymbol() {
			return "{";
		}

		@Override
		public String toString() {
			return "(";
		}

	}
	public static Bracket createListClose() {
		return new ListCloseBracket();
	}
	/**
	 * Mirror of the list opener, with symbol "}" and text ")"; no space is kept before it, so it
	 * sits against the last item.
	 */
	static class ListCloseBracket extends Bracket {

		
		ListCloseBracket() {
			super("}", TokenType.B_LIST_CLOSE);
			setSpaceBefore(false);
		}

		@Override
		public String getSymbol() {
			return "}";
		}

		@Override
		public String toString() {
			return ")";
		}

	}

	public static Symbol createTermClose(boolean showSymbol) {
		return new TermCloseBracket(showSymbol);
	}

	public static Bracket createSuperscriptOpen() {
		return new SuperscriptOpenBracket();
	}

	public static Bracket createSuperscriptClose() {
		return new SuperscriptCloseBracket();
	}

	public static Bracket createFractionOpen() {
		return new FractionOpenBracket();
	}

	public static Bracket createFractionClose() {
		return new FractionCloseBracket();
	}

	public static Bracket createSqrtOpen() {
		return new SqrtOpenBracket();
	}

	public static Bracket createSqrtClose() {
		return new SqrtCloseBracket();
	}

	public static Bracket createAbsOpen() {
		return new AbsOpenBracket();
	}

	public static Bracket createAbsClose() {
		return new AbsCloseBracket();
	}

	public static Bracket createPlainIntOpen() {
		return createIntOpen(false);
	}

	public static Bracket createPlainIntClose() {
		return createIntClose(false);
	}

	/**
	 * A plain Bracket with empty symbol text; Bracket.toString falls back to "(" for an empty
	 * opening symbol, so the text form still shows a group.
	 */
	public static Symbol createRepeatDecimalOpen() {
		return new Bracket("", TokenType.B_REPEAT_DECIMAL_OPEN);
	}

	public static Symbol createRepeatDecimalClose() {
		return new RepeatDecimalCloseBracket();
	}

	public static Symbol createPlainTermOpen() {
		return createTermOpen(false);
	}

	public static Symbol createPlainTermClose() {
		return createTermClose(false);
	}

	/**
	 * Empty symbol text, so Bracket.toString falls back to ")"; no space is kept before it.
	 */
	public static class RepeatDecimalCloseBracket extends Bracket {

		public RepeatDecimalCloseBracket() {
			super("", TokenType.B_REPEAT_DECIMAL_CLOSE);
			setSpaceBefore(false);
		}

	}

	static class FractionCloseBracket extends Bracket {

		FractionCloseBracket() {
			super("", TokenType.B_FRACTION_CLOSE);
			setSpaceAfter(false);
			setSpaceBefore(false);
		}

	}

	static class FractionOpenBracket extends Bracket {

		FractionOpenBracket() {
			super("", TokenType.B_FRACTION_OPEN);
			setSpaceBefore(false);
			setBreakable(false);
		}

	}

	static class AbsCloseBracket extends Bracket {

		AbsCloseBracket() {
			super("", TokenType.B_ABS_CLOSE);
			setSpaceBefore(false);
		}

	}

	static class AbsOpenBracket extends Bracket {

		AbsOpenBracket() {
			super("", TokenType.B_ABS_OPEN);
			setBreakable(true);
			setSpaceAfter(false);
		}

	}

	static class SqrtCloseBracket extends Bracket {

		SqrtCloseBracket() {
			super("", TokenType.B_SQRT_CLOSE);
			setSpaceBefore(false);
		}

	}

	static class SqrtOpenBracket extends Bracket {

		SqrtOpenBracket() {
			super("", TokenType.B_SQRT_OPEN);
			setSpaceAfter(false);
		}

	}

	static class SuperscriptCloseBracket extends Bracket {

		SuperscriptCloseBracket() {
			super("", TokenType.B_SUPERSCRIPT_CLOSE);
			setSpaceBefore(false);
		}

		/**
		 * The symbol text is empty, so in debug mode "]" is returned to make the superscript's end
		 * visible; otherwise the empty text is returned.
		 */
		@Override
		public String getSymbol() {
			return debugFlag ? "]" : super.getSymbol();
		}

	}

	static class SuperscriptOpenBracket extends Bracket {

		SuperscriptOpenBracket() {
			super("", TokenType.B_SUPERSCRIPT_OPEN);
			setSpaceAfter(false);
		}

		@Override
		public String getSymbol() {
			return debugFlag ? "[" : super.getSymbol();
		}

	}

	/**
	 * Symbol text is "[" when showSymbol is set and empty otherwise; setShowSymbol keeps the flag
	 * and that text in step.
	 */
	static class IntOpenBracket extends Bracket {

		private boolean showSymbol;

		IntOpenBracket(boolean showSymbol) {
			super(showSymbol ? "[" : "", TokenType.B_INT_OPEN);
			this.showSymbol = showSymbol;
			setSpaceAfter(false);
			setBreakable(false);
		}

		/**
		 * The global LayoutOptions.showIntBrackets switch wins, then the per-bracket flag, then
		 * the stored text; with the switch off and showSymbol false, the empty text is returned.
		 */
		@Override
		public String getSymbol() {
			return LayoutOptions.showIntBrackets ? "["
					: showSymbol ? "[" : super.getSymbol();
		}

		/**
		 * Writes the flag alongside the base fields so fromJson can restore it from the
		 * "showSymbol" key.
		 */
		@Override
		public void toJson(ExpressionList list, JSONObject json) throws JSONException {
			json.put("showSymbol", showSymbol);
			super.toJson(list, json);
		}

		/**
		 * The flag is read after super.fromJson restores the base state; because getSymbol tests
		 * the flag before the stored text, the display follows the restored flag.
		 */
		@Override
		public void fromJson(JSONObject json) throws JSONException {
			super.fromJson(json);
			showSymbol = json.getBoolean("showSymbol");
		}

		public void setShowSymbol(boolean showSymbol) {
			this.showSymbol = showSymbol;
			super.symbolText = showSymbol ? "[" : "";
		}

	}

	static class IntCloseBracket extends Bracket {

		private boolean showSymbol;

		IntCloseBracket(boolean showSymbol) {
			super(showSymbol ? "]" : "", TokenType.B_INT_CLOSE);
			this.showSymbol = showSymbol;
			setSpaceBefore(false);
			setSpaceAfter(false);
		}

		@Override
		public String getSymbol() {
			return LayoutOptions.showIntBrackets ? "]"
					: showSymbol ? "]" : super.getSymbol();
		}

		@Override
		public void toJson(ExpressionList list, JSONObject json) throws JSONException {
			json.put("showSymbol", showSymbol);
			super.toJson(list, json);
		}

		@Override
		public void fromJson(JSONObject json) throws JSONException {
			super.fromJson(json);
			showSymbol = json.getBoolean("showSymbol");
			// Runs after super.fromJson, so symbolText ends up matching the restored flag.
			setShowSymbol(showSymbol);
		}
		
		public void setShowSymbol(boolean showSymbol) {
			this.showSymbol = showSymbol;
			super.symbolText = showSymbol ? "]" : "";
		}

	}

	/**
	 * Stores "(" as its symbol text when shown, yet getSymbol displays "[" whenever showSymbol or
	 * LayoutOptions.showTermBrackets is set, so stored text and displayed symbol differ.
	 */
	static class TermOpenBracket extends Bracket {

		private boolean showSymbol;

		TermOpenBracket(boolean showSymbol) {
			super(showSymbol ? "(" : "", TokenType.B_TERM_OPEN);
			this.showSymbol = showSymbol;
			setSpaceBefore(false);
			setSpaceAfter(false);
		}

		@Override
		public String getSymbol() {
			return showSymbol || LayoutOptions.showTermBrackets ? "["
					: super.getSymbol();
		}

		@Override
		public void toJson(ExpressionList list, JSONObject json) throws JSONException {
			json.put("showSymbol", showSymbol);
			super.toJson(list, json);
		}

		@Override
		public void fromJson(JSONObject json) throws JSONException {
			super.fromJson(json);
			showSymbol = json.getBoolean("showSymbol");
			setShowSymbol(showSymbol);
		}
		
		public void setShowSymbol(boolean showSymbol) {
			this.showSymbol = showSymbol;
			super.symbolText = showSymbol ? "(" : "";
		}

	}

	static class TermCloseBracket extends Bracket {

		private boolean showSymbol;

		TermCloseBracket(boolean showSymbol) {
			super(showSymbol ? ")" : "", TokenType.B_TERM_CLOSE);
			this.showSymbol = showSymbol;
			setSpaceBefore(false);
			setSpaceAfter(false);
			setBreakable(false);
		}

		@Override
		public String getSymbol() {
			return showSymbol || LayoutOptions.showTermBrackets ? "]"
					: super.getSymbol();
		}

		@Override
		public void toJson(ExpressionList list, JSONObject json) throws JSONException {
			json.put("showSymbol", showSymbol);
			super.toJson(list, json);
		}

		@Override
		public void fromJson(JSONObject json) throws JSONException {
			super.fromJson(json);
			showSymbol = json.getBoolean("showSymbol");
			setShowSymbol(showSymbol);
		}

		/**
		 * Replaces the base pairing test: any symbol of type B_TERM_OPEN may precede this closer,
		 * null gives false, and a ListSymbol is not accepted as it is for other closing brackets.
		 */
		@Override
		public boolean matches(Symbol symbol) {
			return symbol != null && symbol.getType() == TokenType.B_TERM_OPEN;
		}

		/**
		 * True only when the other symbol is itself a term closer; null gives false.
		 */
		@Override
		public boolean matchesClosing(Symbol symbol) {
			return symbol != null && symbol.getType() == TokenType.B_TERM_CLOSE;
		}

		public void setShowSymbol(boolean showSymbol) {
			this.showSymbol = showSymbol;
			super.symbolText = showSymbol ? ")" : "";
		}

	}

}
