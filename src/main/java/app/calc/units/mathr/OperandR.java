package app.calc.units.mathr;

import app.core.UnitConversion;

/**
 * Unit base that the conversion operator of this kind checks for. No unit family of this kind is
 * in the tree, so no category registers one.
 */
public abstract class OperandR extends UnitConversion {
}
