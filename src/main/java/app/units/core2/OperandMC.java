package app.units.core2;

import app.core.UnitConversion;

/**
 * Unit base that the conversion operator of this kind checks for. No unit family of this kind is
 * in the tree, so no category registers one.
 */
public abstract class OperandMC extends UnitConversion {
}
