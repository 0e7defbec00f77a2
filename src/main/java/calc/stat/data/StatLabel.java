/*
 * Holds a single protected label string and no behaviour.
 */
package calc.stat.data;

public class StatLabel {

    protected String label;

}
