/*
 * Two setters give an implementation its source and target units; BinaryOperatorBase stores them
 * for its conversions.
 */
package app.converter;

import app.calc2.Unit;

/**
 * Something that converts from one unit to another: a category's conversion operator and the
 * converter screen both take their two units through these setters.
 */
public interface Converter {

	void setFromUnit(Unit fromUnit);

	void setToUnit(Unit toUnit);
}
