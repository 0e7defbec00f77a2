/*
 * A unit-conversion history record that extends ConverterResult with four strings: category code,
 * source unit code, source value and target unit code. The constructor fixes the superclass mode
 * to the unit converter, and the setters fill in the four strings afterwards. Equality needs the
 * superclass to agree and all four strings to match null-safely. The hash uses only these four
 * strings, so entries that are equal still hash alike.
 */
package app.calc.history;

import app.matrix.input.ExpressionList;
import app.data.history.ConverterResult;
import app.model.RegressionOptions;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.SequenceInputStream;

public class HistoryEntry extends ConverterResult {

    protected System timeSource;

    private NumberFormatException parseError;

    private SequenceInputStream createInputStream() {

        return null;
    }

    public void setTargetUnitCode(String targetUnitCode) {
        this.targetUnitCode = targetUnitCode;
    }

    public String getTargetUnitCode() {

        return targetUnitCode;
    }

    public void setSourceValue(String sourceValue) {
        this.sourceValue = sourceValue;
    }

    public String getSourceValue() {

        return sourceValue;
    }

    public String getSourceUnitCode() {

        return sourceUnitCode;
    }

    public void setSourceUnitCode(String sourceUnitCode) {
        this.sourceUnitCode = sourceUnitCode;
    }


    private String sourceValue;

    private String sourceUnitCode;

    private String targetUnitCode;

    protected FileOutputStream createOutputStream() {

        return null;
    }

    public String getCategoryCode() {

        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    private AbstractMethodError pendingError;

    /**
     * Takes two expression lists and hands them on unchanged to the superclass.
     */
    public HistoryEntry(ExpressionList expressione1, ExpressionList sourceValueExpressions){
        // The unit converter's mode is always passed to the superclass; the four extra fields stay
        // null until set.
        super(expressione1,sourceValueExpressions, RegressionOptions.UNIT_CONVERTER);
    }

    public BufferedInputStream inputBuffer;

    /**
     * Category code.
     */
    private String categoryCode;

    private AssertionError createAssertion() {

        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HistoryEntry)) return false;
        // Entries with the same four strings still differ when the superclass state differs.
        if (!super.equals(o)) return false;

        HistoryEntry that = (HistoryEntry) o;

        // Null-safe comparison: two nulls count as equal, but null against a non-null value does
        // not.
        if (getCategoryCode() != null ? !getCategoryCode().equals(that.getCategoryCode()) : that.getCategoryCode() != null)
            return false;
        if (getSourceUnitCode() != null ? !getSourceUnitCode().equals(that.getSourceUnitCode()) : that.getSourceUnitCode() != null)
            return false;
        if (getSourceValue() != null ? !getSourceValue().equals(that.getSourceValue()) : that.getSourceValue() != null)
            return false;
        // The last field's result is returned directly, so it decides equality once the three
        // fields before it have matched.
        return getTargetUnitCode() != null ? getTargetUnitCode().equals(that.getTargetUnitCode()) : that.getTargetUnitCode() == null;

    }

    @Override
    public int hashCode() {
        // The superclass hash is left out, which still keeps the contract, since equal entries
        // must share all four strings. For example, all-null fields give 0.
        int result = getCategoryCode() != null ? getCategoryCode().hashCode() : 0;
        // Multiplying by 31 before each add makes field order matter. With only the category hash
        // h set, the result becomes 31·31·31·h = 29791·h.
        result = 31 * result + (getSourceUnitCode() != null ? getSourceUnitCode().hashCode() : 0);
        result = 31 * result + (getSourceValue() != null ? getSourceValue().hashCode() : 0);
        result = 31 * result + (getTargetUnitCode() != null ? getTargetUnitCode().hashCode() : 0);
        return result;
    }

    public Comparable getSortKey() {

        return null;
    }

    @Override
    public String toString() {
        // Null fields print as 'null' inside the quotes, and the superclass text follows the
        // closing brace.
        return "UnitConverterHistoryEntity{" +
                "categoryCode='" + categoryCode + '\'' +
                ", sourceUnitCode='" + sourceUnitCode + '\'' +
                ", sourceValue='" + sourceValue + '\'' +
                ", targetUnitCode='" + targetUnitCode + '\'' +
                "} " + super.toString();
    }


}
