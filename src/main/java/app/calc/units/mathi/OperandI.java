package app.calc.units.mathi;

import app.core.UnitConversion;

/**
 * Unit base that the conversion operator of this kind checks for. No unit family of this kind is
 * in the tree, so no category registers one.
 */
public abstract class OperandI extends UnitConversion {
}
