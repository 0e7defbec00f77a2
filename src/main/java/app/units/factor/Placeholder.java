/*
 * Empty public class with no members beyond the default constructor.
 */
package app.units.factor;

public class Placeholder {}
