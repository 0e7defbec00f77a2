/*
 * ComplexForm scales radian angles by 180/Pi for DEGREE and by 200/Pi for GRADIAN.
 */
package app.calc.config;

/**
 * Unit in which the trigonometric functions read and give angles.
 */
public enum AngleUnit {
    DEGREE, RADIAN, GRADIAN
}
