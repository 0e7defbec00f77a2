/*
 * Creates function tokens for bit operations, each named by one of the string constants, and parse
 * turns a stored JSON "symbol" string back into a new token through the same factory methods, so a
 * saved name and its rebuilt token agree.
 */
package calc.operators;

import syntax.TokenType;
import calc.function.FunctionToken;
import grammar.symbol.Symbol;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.Writer;

import org.json.JSONException;
import org.json.JSONObject;

public class BitFunctions {

	public static final String ROTATE_LEFT = "RotateLeft";
	public static final String ROTATE_RIGHT = "RotateRight";
	public static final String BIT_COUNT = "BitCount";
	public static final String BIT_LENGTH = "BitLength";
	public static final String NEG = "Neg";

	private FileNotFoundException notFoundError;

	public static FunctionToken rotateLeft() {
		return new FunctionToken(ROTATE_LEFT);
	}

	/**
	 * Only the "symbol" key is read; an unrecognised name gives null, and a missing key makes
	 * getString throw JSONException.
	 */
	public static Symbol parse(TokenType type, JSONObject json) throws JSONException {
		Symbol symbol = null;
		String token = json.getString("symbol");
		switch (token) {
		case ROTATE_LEFT:
			symbol = rotateLeft();
			break;
		case ROTATE_RIGHT:
			symbol = rotateRight();
			break;
		case BIT_COUNT:
			symbol = bitCount();
			break;
		case BIT_LENGTH:
			symbol = bitLength();
			break;
		case NEG:
			symbol = neg();
			break;
		default:
			// do nothing
			break;
		}
		return symbol;
	}

	public static FunctionToken rotateRight() {
		return new FunctionToken(ROTATE_RIGHT);
	}

	public static FunctionToken bitCount() {
		return new FunctionToken(BIT_COUNT);
	}

	public static FunctionToken bitLength() {
		return new FunctionToken(BIT_LENGTH);
	}

	public static FunctionToken neg() {
		return new FunctionToken(NEG);
	}

	/**
	 * The three instance helpers each return null.
	 */
	protected NotActiveException notActiveError() {
		return null;
	}

	public InputStream inputStream() {
		return null;
	}

	protected Writer writer() {
		return null;
	}

}
