/*
 * Converts a value between two OperandMA quantities taken from the operator's first and second
 * arguments, and hands the arithmetic to MathMA.convert. computeForward passes the first
 * argument's quantity ahead of the second's, and computeReversed passes them in the opposite
 * order. Both methods check the first argument before the second, so when both are wrong only the
 * first-argument error call is made.
 */
package app.calc.functions;

import android.content.Context;

import app.converter.BinaryOperatorBase;
import app.units.core2.MathMA;
import app.units.core2.OperandMA;

import java.math.BigDecimal;

public class BigIntegerOperator extends BinaryOperatorBase {
	@Override
	protected BigDecimal computeForward(Context context, BigDecimal operand_value) {
		if (!(getFirstArgument().getQuantity() instanceof OperandMA)) {
			throwFirstArgumentError(getName());
			// This is reached only if the error call above returns normally, and the caller then
			// gets null instead of a converted value.
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof OperandMA) {
			return MathMA.convert(operand_value, (OperandMA) getFirstArgument().getQuantity(), (OperandMA) getSecondArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	}
	
	
	
	@Override
	protected BigDecimal computeReversed(Context context, BigDecimal result_value) {
		if (!(getFirstArgument().getQuantity() instanceof OperandMA)) {
			throwFirstArgumentError(getName());
			return null;
		}
		if (getSecondArgument().getQuantity() instanceof OperandMA) {
		  return MathMA.convert(result_value, (OperandMA) getSecondArgument().getQuantity(), (OperandMA) getFirstArgument().getQuantity());
		}
		throwSecondArgumentError(getName());
		return null;
	  }
	             
	public java.nio.ByteBuffer getByteBuffer() {
			return null;
		}
	private UnsatisfiedLinkError unsatisfiedLinkError;
	protected java.io.InterruptedIOException getInterruptedIOError() {
			return null;
		}
	public java.math.BigInteger bigIntegerValue;

	private java.io.FileWriter getFileWriter() {
			return null;
		}

	private android.support.v4.app.Fragment.SavedState getFragmentListener() {
			return null;
		}

}
