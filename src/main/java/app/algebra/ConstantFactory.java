package app.algebra;

import java.io.FileInputStream;
import java.io.SequenceInputStream;
import java.io.StringWriter;

import syntax.TokenType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class ConstantFactory.
 */
public class ConstantFactory {
	protected SequenceInputStream stream;
	protected AbstractMethodError error;
	protected String label;
	private Math helper;
	
	/**
	 * Instantiates a new constant factory.
	 */
	private ConstantFactory() {
		// The constructor is private: constants come only from the static factory methods, so this
		// class is never instantiated.
		super();
	}

	/**
	 * The constant for a CONST_* or CONSTANT type, else null. A CONSTANT takes its name from the
	 * "symbol" key; Constant.fromJson then restores the saved fields.
	 */
	public static Constant fromType(TokenType type, JSONObject json) throws JSONException {
		switch (type) {
		case CONST_PI:
			return makePi();
		case CONST_E:
			return makeEuler();
		case CONST_I:
			return makeImaginary();
		case CONST_TRUE:
			return makeTrue();
		case CONST_FALSE:
			return makeFalse();
		case CONST_INFINITY:
			return makeInfinity();
		case CONST_COMPLEX_INFINITY:
			return makeComplexInfinity();
		case CONST_INDETERMINATE:
			return makeIndeterminate();
		case CONSTANT:
			return makeConstant(json.getString("symbol"));
		default:
			return null;
		}
	}

	/**
	 * Make false constant.
	 *
	 * @return the constant
	 */
	public static Constant makeFalse() {
		return new Constant(TokenType.CONST_FALSE, "False", "False", "False");
    }

	/**
	 * For an unspecified string constant without a label.
	 *
	 * @param name the name
	 * @return the constant
	 */
	public static Constant makeConstant(String name) {
		// Name, label and machine expression are all the same string, so display text and
		// evaluation text always match.
		return new Constant(TokenType.CONSTANT, name, name, name);
    }

	/**
	 * Make labeled constant.
	 *
	 * @param name  the name.
	 * @param label the machine expression of the constant.
	 * @return the constant
	 */
	public static Constant makeLabeledConstant(String name, String label) {
		// The label argument becomes the machine expression, while the name fills both the
		// constant name and the display label.
		return new Constant(TokenType.CONSTANT, name, name, label);
    }
	
	

	/**
	 * Make true constant.
	 *
	 * @return the constant
	 */
	public static Constant makeTrue() {
		return new Constant(TokenType.CONST_TRUE, "True", "True", "True");
    }
	
	
	
	/**
	 * Make indeterminate constant.
	 *
	 * @return the constant.
	 */
	public static Constant makeIndeterminate() {
		return new Constant(TokenType.CONST_INDETERMINATE, "Indeterminate", "Indeterminate", "Indeterminate");
	}

	
	
	/**
	 * Make pi constant.
	 *
	 * @return the constant
	 */
	public static Constant makePi() {
		// The display label is the Greek letter, but the machine expression stays the plain text
		// "Pi".
		return new Constant(TokenType.CONST_PI, "Pi", "π", "Pi");
    }
	
	/**
	 * Make infinity constant.
	 *
	 * @return the constant
	 */
	public static Constant makeInfinity() {
		return new Constant(TokenType.CONST_INFINITY, "Infinity", "\u221E", "Infinity");
    }
	
	/**
	 * Make complex infinity constant.
	 *
	 * @return the constant.
	 */
	public static Constant makeComplexInfinity() {
		// Uses the same infinity sign as makeInfinity, so only the token type and the machine
		// expression tell the two apart.
		return new Constant(TokenType.CONST_COMPLEX_INFINITY, "Complex Infinity", "\u221E", "ComplexInfinity");
    }
	/**
	 * Make euler's constant.
	 *
	 * @return the constant
	 */
	public static Constant makeEuler() {
		return new Constant(TokenType.CONST_E, "Euler", "e", "E");
    }
	
	/**
	 * Make imaginary constant.
	 *
	 * @return the constant
	 */
	public static Constant makeImaginary() {
		return new Constant(TokenType.CONST_I, "Imaginary", "i", "I");
    }
	

	/**
	 * Gets the writer.
	 *
	 * @return always null.
	 */
	public StringWriter getWriter() {
		return null;
	}


	/**
	 * Gets the input.
	 *
	 * @return always null.
	 */
	public FileInputStream getInput() {
		return null;
	}


	/** 
	 * Gets the flag.
	 *
	 * @return always null.
	 */
	protected Boolean getFlag() {
		return null;
	}
}
