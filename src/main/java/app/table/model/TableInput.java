/*
 * Keeps the table prompt answers keyed by the TableEditor.Step constants in two maps, one for the
 * typed expressions and one for their results. The named getters and setters each address one step
 * key; getValue and setValue use the g(x) slot. Only setEntry writes results. Equality, hashing
 * and the text form all cover both maps.
 */
package app.table.model;

import android.annotation.SuppressLint;

import app.table.editor.TableEditor;
import app.matrix.input.ExpressionList;

import java.io.Serializable;
import java.nio.IntBuffer;
import java.util.HashMap;

public class TableInput implements Serializable, Cloneable {

    /**
     * Typed input per step key; the named getters return null for a step that was never set.
     */
    @SuppressLint("UseSparseArrays")
    private final HashMap<Integer, ExpressionList> expressions = new HashMap<>();
    /**
     * Result per step key, filled only by setEntry, so the named setters leave it untouched.
     */
    @SuppressLint("UseSparseArrays")
    private final HashMap<Integer, ExpressionList> results = new HashMap<>();
    public IntBuffer buffer;

    public ExpressionList getExpression() {
        return this.expressions.get(TableEditor.Step.FX_PROMPT);
    }

    /**
     * Unlike the named getters, this never returns null: a missing step gets a new empty list,
     * which is not stored, so later calls return another new list.
     */
    public ExpressionList getEntry(int index) {
        ExpressionList entry = expressions.get(index);

        if (entry == null) {
            entry = new ExpressionList();
        }

        return entry;
    }

    /**
     * Writes both maps under the same key; calling it again for a step replaces both the
     * expression and the result.
     */
    public void setEntry(int step, ExpressionList expression, ExpressionList result) {
        this.expressions.put(step, expression);
        this.results.put(step, result);
    }

    public void setExpression(ExpressionList expression) {
        this.expressions.put(TableEditor.Step.FX_PROMPT, expression);
    }

    public ExpressionList getValue() {
        return this.expressions.get(TableEditor.Step.GX_PROMPT);
    }

    public void setValue(ExpressionList value) {
        this.expressions.put(TableEditor.Step.GX_PROMPT, value);
    }

    public ExpressionList getStart() {
        return this.expressions.get(TableEditor.Step.START_PROMPT);
    }

    public void setStart(ExpressionList value) {
        this.expressions.put(TableEditor.Step.START_PROMPT, value);
    }

    public ExpressionList getEnd() {
        return this.expressions.get(TableEditor.Step.END_PROMPT);
    }

    public void setEnd(ExpressionList value) {
        this.expressions.put(TableEditor.Step.END_PROMPT, value);
    }

    public ExpressionList getStep() {
        return this.expressions.get(TableEditor.Step.STEP_PROMPT);
    }

    public void setStep(ExpressionList value) {
        this.expressions.put(TableEditor.Step.STEP_PROMPT, value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TableInput)) return false;

        TableInput that = (TableInput) o;

        // Both maps are final and initialised on declaration, so only the map equality comparisons
        // take effect; two inputs match when their expressions and results are equal.
        if (expressions != null ? !expressions.equals(that.expressions) : that.expressions != null)
            return false;
        return results != null ? results.equals(that.results) : that.results == null;

    }

    protected ArrayStoreException createError() {
        return null;
    }

    protected Process createProcess() {
        return null;
    }

    @Override
    public int hashCode() {
        // Combined as 31 times the expressions hash plus the results hash, built from the same two
        // maps as equals, so equal inputs hash equally.
        int result = expressions.hashCode();
        result = 31 * result + results.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TableInput{" +
                "expr=" + expressions +
                ", result=" + results +
                '}';
    }
}
