/*
 * Names and builds the symbols a statistics calculator exposes. Most entries come as a pair of a
 * display label and an internal name, and each factory method passes one pair to ConstantFactory
 * or FunctionFactory, or passes a label to the PostfixOperator constructor. Summary values and
 * regression coefficients become labeled constants, and the normal-distribution functions P, Q and
 * R become function tokens. The normalized variate and the two estimates become postfix operators
 * of precedence 180, created with new on every call.
 */
package app.stats.token;

import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.math.BigInteger;

import org.json.JSONObject;

import app.algebra.ConstantFactory;
import app.expr.node.PostfixOperator;
import calc.function.FunctionFactory;
import calc.function.FunctionToken;
import grammar.symbol.Symbol;
import syntax.TokenType;

/**
 * Statistics constants
 */
public class StatConstants {
	
    protected BigInteger valueBig;
    /**
     * Display label for the sample standard deviation of y; its internal name is SAMPLE_STD_Y
     * below.
     */
    public static final String SAMPLE_STD_Y_LABEL = "sy (Sample standard derivation)";
	/**
	 * Internal names: these strings, not the labels, are the second argument that the factory
	 * methods pass to makeLabeledConstant.
	 */
	public static final String NUMBER_OF_ITEM = "NumberOfItem";
	public static final String MEAN_X = "MeanX";
	public static final String POPULATION_STD_X = "PopulationStdX";
	public static final String POPULATION_STD2_X = "PopulationStd2X";
	public static final String SAMPLE_STD_X = "SampleStdX";
	public static final String SAMPLE_STD2_X = "SampleStd2X";
	public static final String MEAN_Y = "MeanY";
	public static final String POPULATION_STD2_Y = "PopulationStd2Y";
	public static final String POPULATION_STD_Y = "PopulationStdY";
	public static final String SAMPLE_STD2_Y = "SampleStd2Y";
	public static final String SAMPLE_STD_Y = "SampleStdY";
	/**
	 * Short display labels for min, max and the quartiles of x and the extremes of y.
	 */
	public static final String MIN_X_LABEL = "min(x)";
	public static final String MAX_X_LABEL = "max(x)";
	public static final String Q1_LABEL = "Q1";
	/**
	 * Despite lacking a _LABEL suffix, MEDIAN is the label that median() passes, while MED is the
	 * median's internal name.
	 */
	public static final String MEDIAN = "Median";
	public static final String Q3_LABEL = "Q3";
	public static final String MIN_Y_LABEL = "min(y)";
	public static final String MAX_Y_LABEL = "max(y)";
	/**
	 * Internal names for the extremes and quartiles, matched with the labels above in the factory
	 * methods.
	 */
	public static final String MIN_X = "MinX";
	public static final String MAX_X = "MaxX";
	public static final String MED = "med";
	public static final String QUANTILE1 = "Quantile1";
	public static final String QUANTILE3 = "Quantile3";
	public static final String MIN_Y = "MinY";
	public static final String MAX_Y = "MaxY";

    // -------------------------------
    // Regression
    // -------------------------------
	public static final String SUM_X_SQUARED_LABEL = "\u2211x\u00B2";
	/**
	 * Regression labels; their internal names follow below.
	 */
	public static final String A_COEFFICIENT_LABEL = "A Coefficient";
	public static final String B_COEFFICIENT_LABEL = "B Coefficient";
	public static final String C_COEFFICIENT_LABEL = "C Coefficient";
	public static final String CORRELATION_LABEL = "r Correlation";
	/**
	 * The estimate labels are x and y followed by the combining circumflex U+0302, so they display
	 * as x-hat and y-hat.
	 */
	public static final String ESTIMATE_X_LABEL = "x\u0302";
	public static final String ESTIMATE_Y_LABEL = "y\u0302";

	/**
	 * Internal regression names; the correlation's internal name is the string DCorrelation.
	 */
	public static final String A_COEFFICIENT = "ACoefficient";
	public static final String B_COEFFICIENT = "BCoefficient";
	public static final String C_COEFFICIENT = "CCoefficient";
	public static final String CORRELATION = "DCorrelation";
	public static final String ESTIMATE_X = "EstimateX";
	public static final String ESTIMATE_Y = "EstimateY";

    // --------------------------------
    // P(x), Q(x), R(x), NormalizeVariate
    // --------------------------------
    public static final String CDF_NORMAL_P_LABEL = "P";
	/**
	 * Single-letter labels for the Q and R functions; P is just above.
	 */
	public static final String CDF_NORMAL_Q_LABEL = "Q";
	public static final String CDF_NORMAL_R_LABEL = "R";
	/**
	 * U+21E8 is a rightwards white arrow, so the normalized-variate label shows as an arrow before
	 * t.
	 */
	public static final String NORMALIZE_VARIATE_LABEL = "\u21E8t";

	/**
	 * Internal names of the three distribution functions, passed as the second argument to
	 * FunctionFactory.namedFunction.
	 */
	public static final String CDF_NORMAL_DIST_P = "CDFNormalDistP";
	public static final String CDF_NORMAL_DIST_Q = "CDFNormalDistQ";
	public static final String CDF_NORMAL_DIST_R = "CDFNormalDistR";
	public static final String NORMALIZE_VARIATE = "NormalizeVariate";

    /**
     * Sum labels start with the summation sign U+2211 and use superscripts U+00B2, U+00B3 and
     * U+2074 for powers 2, 3 and 4. SUM_X2Y_LABEL, for example, shows as sigma x squared y.
     */
    public static final String SUM_X_LABEL = "\u2211x";
	public static final String SUM_Y_SQUARED_LABEL = "\u2211y\u00B2";
	public static final String SUM_Y_LABEL = "\u2211y";
	public static final String SUM_XY_LABEL = "\u2211xy";
	public static final String SUM_X_CUBED_LABEL = "\u2211x\u00B3";
	public static final String SUM_X2Y_LABEL = "\u2211x\u00B2y";
	public static final String SUM_X4_LABEL = "\u2211x\u2074";

	/**
	 * Internal names for the sums; squared terms end in 2, cubed in 3 and fourth powers in 4, as
	 * in SumX2, SumX3 and SumX4.
	 */
	public static final String SUM_X_SQUARED = "SumX2";
	public static final String SUM_X = "SumX";
	public static final String SUM_Y_SQUARED = "SumY2";
	public static final String SUM_Y = "SumY";
	public static final String SUM_XY = "SumXY";
	public static final String SUM_X_CUBED = "SumX3";
	public static final String SUM_X2Y = "SumX2Y";
	public static final String SUM_X4 = "SumX4";

	/**
	 * Long labels that pair a symbol with a description, used for count, means and spreads.
	 */
	public static final String NUMBER_OF_ITEMS_LABEL = "n (Number of items)";
	public static final String MEAN_X_LABEL = "Mean_x (Mean of x)";
	public static final String POPULATION_STD_X_LABEL = "\u03C3x (Population standard derivation)";
	public static final String POPULATION_STD2_X_LABEL = "\u03C3\u00B2x (Population standard derivation)";
	public static final String SAMPLE_STD_X_LABEL = "sx (Sample standard derivation)";
	public static final String SAMPLE_STD2_X_LABEL = "s\u00B2x (Sample standard derivation)";
	public static final String MEAN_Y_LABEL = "Mean_y";
	public static final String POPULATION_STD2_Y_LABEL = "\u03C3\u00B2y (Population standard derivation)";
	public static final String POPULATION_STD_Y_LABEL = "\u03C3y (Population standard derivation)";
	public static final String SAMPLE_STD2_Y_LABEL = "s\u00B2y (Sample standard derivation)";

    /**
     * Each factory from here on passes the label first and the internal name second to
     * makeLabeledConstant.
     */
    public static Symbol sumXSquared() {
		return ConstantFactory.makeLabeledConstant(SUM_X_SQUARED_LABEL, SUM_X_SQUARED);
	}
	public static Symbol sumX() {
		return ConstantFactory.makeLabeledConstant(SUM_X_LABEL, SUM_X);
	}
	public static Symbol sumYSquared() {
		return ConstantFactory.makeLabeledConstant(SUM_Y_SQUARED_LABEL, SUM_Y_SQUARED);
	}
	public static Symbol sumY() {
		return ConstantFactory.makeLabeledConstant(SUM_Y_LABEL, SUM_Y);
	}
	public static Symbol sumXY() {
		return ConstantFactory.makeLabeledConstant(SUM_XY_LABEL, SUM_XY);
	}
	public static Symbol sumX3() {
		return ConstantFactory.makeLabeledConstant(SUM_X_CUBED_LABEL, SUM_X_CUBED);
	}
	public static Symbol sumX2Y() {
		return ConstantFactory.makeLabeledConstant(SUM_X2Y_LABEL, SUM_X2Y);
	}
	public static Symbol sumX4() {
		return ConstantFactory.makeLabeledConstant(SUM_X4_LABEL, SUM_X4);
	}
	public static Symbol numberOfItems() {
		return ConstantFactory.makeLabeledConstant(NUMBER_OF_ITEMS_LABEL, NUMBER_OF_ITEM);
	}
	public static Symbol meanX() {
		return ConstantFactory.makeLabeledConstant(MEAN_X_LABEL, MEAN_X);
	}
	public static Symbol popStdX() {
		return ConstantFactory.makeLabeledConstant(POPULATION_STD_X_LABEL, POPULATION_STD_X);
	}
	public static Symbol popStd2X() {
		return ConstantFactory.makeLabeledConstant(POPULATION_STD2_X_LABEL, POPULATION_STD2_X);
	}
	public static Symbol sampleStdX() {
		return ConstantFactory.makeLabeledConstant(SAMPLE_STD_X_LABEL, SAMPLE_STD_X);
	}
	public static Symbol sampleStd2X() {
		return ConstantFactory.makeLabeledConstant(SAMPLE_STD2_X_LABEL, SAMPLE_STD2_X);
	}
	public static Symbol meanY() {
		return ConstantFactory.makeLabeledConstant(MEAN_Y_LABEL, MEAN_Y);
	}
	public static Symbol popStdY() {
		return ConstantFactory.makeLabeledConstant(POPULATION_STD_Y_LABEL, POPULATION_STD_Y);
	}
	public static Symbol popStd2Y() {
		return ConstantFactory.makeLabeledConstant(POPULATION_STD2_Y_LABEL, POPULATION_STD2_Y);
	}
	public static Symbol sampleStdY() {
		return ConstantFactory.makeLabeledConstant(SAMPLE_STD_Y_LABEL, SAMPLE_STD_Y);
	}
	public static Symbol sampleStd2Y() {
		return ConstantFactory.makeLabeledConstant(SAMPLE_STD2_Y_LABEL, SAMPLE_STD2_Y);
	}
	public static Symbol minX() {
		return ConstantFactory.makeLabeledConstant(MIN_X_LABEL, MIN_X);
	}
	public static Symbol maxX() {
		return ConstantFactory.makeLabeledConstant(MAX_X_LABEL, MAX_X);
	}
	/**
	 * The label is MEDIAN, holding Median, and the internal name is MED, holding med.
	 */
	public static Symbol median() { return ConstantFactory.makeLabeledConstant(MEDIAN, MED);}
	public static Symbol quantile1() { return ConstantFactory.makeLabeledConstant(Q1_LABEL, QUANTILE1);}
	public static Symbol quantile3() { return ConstantFactory.makeLabeledConstant(Q3_LABEL, QUANTILE3);}
	public static Symbol minY() {
		return ConstantFactory.makeLabeledConstant(MIN_Y_LABEL, MIN_Y);
	}
	public static Symbol maxY() {
		return ConstantFactory.makeLabeledConstant(MAX_Y_LABEL, MAX_Y);
	}
	/**
	 * Regression
	 */
	public static Symbol coefficientA() {
		// The regression coefficients and correlation are built as labeled constants, the same way
		// as the summary values.
		return ConstantFactory.makeLabeledConstant(A_COEFFICIENT_LABEL, A_COEFFICIENT);
	}
	public static Symbol coefficientB() {
		return ConstantFactory.makeLabeledConstant(B_COEFFICIENT_LABEL, B_COEFFICIENT);
	}
	public static Symbol coefficientC() {
		return ConstantFactory.makeLabeledConstant(C_COEFFICIENT_LABEL, C_COEFFICIENT);
	}
	public static Symbol correlation() {
		return ConstantFactory.makeLabeledConstant(CORRELATION_LABEL, CORRELATION);
	}

	/**
	 * P(x), Q(x), R(x)
	 */
	public static FunctionToken cdfNormalP() {
		// P, Q and R become FunctionToken objects through FunctionFactory.namedFunction, with the
		// same label-then-name argument order as the constants.
		return FunctionFactory.namedFunction(CDF_NORMAL_P_LABEL, CDF_NORMAL_DIST_P);
	}

	public static FunctionToken cdfNormalQ() {
		return FunctionFactory.namedFunction(CDF_NORMAL_Q_LABEL, CDF_NORMAL_DIST_Q);
	}
	public static FunctionToken cdfNormalR() {
		return FunctionFactory.namedFunction(CDF_NORMAL_R_LABEL, CDF_NORMAL_DIST_R);
	}
	public static Symbol normalizeVariate() {
		// The three-argument PostfixOperator constructor passes a null label upward, so getLabel
		// falls back to the symbol text, which is the arrow-t label here. Precedence 180 is higher
		// than PowerOperator's 170.
		return new PostfixOperator(NORMALIZE_VARIATE_LABEL, TokenType.OPERATOR_NORMALIZE_VARIATE, 180);
	}

	public static Symbol estimateX() {
		// Built the same way as the normalized variate; the returned PostfixOperator's apply
		// throws UnsupportedOperationException.
		return new PostfixOperator(ESTIMATE_X_LABEL, TokenType.OPERATOR_ESTIMATE_X, 180);
	}

	public static Symbol estimateY() {
		return new PostfixOperator(ESTIMATE_Y_LABEL, TokenType.OPERATOR_ESTIMATE_Y, 180);
	}
	public static Symbol fromJson(TokenType type, JSONObject json) {
		return null;
	}
	public InvalidClassException sumError;
	private FileNotFoundException sampleError() {
		return null;
	}
	}
