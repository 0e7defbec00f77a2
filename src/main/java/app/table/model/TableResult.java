/*
 * Holds one computed table as three lists of CalcResult, for the x, f(x) and g(x) columns. The
 * lists are set once in the constructor and handed back by the getters as the same objects, so a
 * caller that changes a returned list changes this result. describe returns null, while toString
 * prints all three lists.
 */
package app.table.model;

import app.calc.result.CalcResult;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class TableResult implements Serializable, Cloneable {

    private final ArrayList<CalcResult> fxValues;
    private final ArrayList<CalcResult> gxValues;
    private final ArrayList<CalcResult> xValues;

    /**
     * The arguments come in the order x, then f(x), then g(x), which differs from the field order;
     * passing them in another order mislabels the columns.
     */
    public TableResult(ArrayList<CalcResult> xValues, ArrayList<CalcResult> fxValues, ArrayList<CalcResult> gxValues) {
        this.xValues = xValues;
        this.fxValues = fxValues;
        this.gxValues = gxValues;
    }

    private Buffer createBuffer() {
        return null;
    }

    private ByteOrder createOrder() {
        return null;
    }

    private CloneNotSupportedException createException() {
        return null;
    }

    public ArrayList<CalcResult> getFxValues() {
        return fxValues;
    }

    public ArrayList<CalcResult> getGxValues() {
        return gxValues;
    }

    public ArrayList<CalcResult> getXValues() {
        return xValues;
    }

    public StringBuffer describe() {
        return null;
    }

    @Override
    public String toString() {
        // Prints the columns as f(x), g(x), then x, which is not the constructor's order.
        return "TableResult{" +
                "fx=" + fxValues +
                ", gx=" + gxValues +
                ", x=" + xValues +
                '}';
    }
}
