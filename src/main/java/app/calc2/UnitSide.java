/*
 * Enum of two values, SOURCE and TARGET, with no further members.
 */
package app.calc2;

public enum UnitSide {
	SOURCE,
	TARGET
}
