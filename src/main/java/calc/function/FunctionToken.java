/*
 * A prefix function symbol that keeps a parameter count and an optional machine expression beside
 * its symbol text. Construction sets precedence 0 and prefix associativity, and leaves the token
 * non-editable and unanchored. Callers adjust the count through the increment, decrement and reset
 * methods. toJson and fromJson carry the count and machine expression through a JSONObject around
 * the base Symbol fields. compareSymbol orders tokens by class, then base fields, then count, then
 * machine expression.
 */
package calc.function;

import grammar.symbol.Symbol;
import syntax.Associativity;
import syntax.TokenType;
import app.matrix.input.ExpressionList;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class FunctionToken extends Symbol {
    public Integer index;
    public FileWriter writer;
    /**
     * Starts at 1; nothing here keeps it positive, so decrementing from 1 gives 0.
     */
    private int paramCount;
    /**
     * May be null; when non-empty, toString and getDisplayName prefer it over the symbol text.
     */
    private String machineExpr;

    public FunctionToken(String name) {
        this(name, TokenType.FUNCTION);
    }

    public FunctionToken(String name, TokenType type) {
        this(name, null, type);
    }

    protected FunctionToken(String name, String machine, TokenType type) {
        super(name, type);
        this.paramCount = 1;
        this.machineExpr = machine;
        this.precedence = 0;
        this.associative = Associativity.PREFIX;
        this.setEditable(false);
        this.setAnchor(false);
    }

    public void incrementParams() {
        ++this.paramCount;
    }

    public Number toNumber(double value) {
        return null;
    }

    public BigDecimal apply(BigDecimal... decimals) {
        return null;
    }

    @Override
    public void toJson(ExpressionList list, JSONObject object) throws JSONException {
        // The key is "paramsCount", and fromJson requires it because getInt throws JSONException
        // when it is absent. machineExpr is written only when non-null.
        object.put("paramsCount", this.paramCount);
        // FunctionFactory.fromType restores FUNCTION-type tokens by this tag and their symbol.
        object.put(TOKEN_CLASS_KEY, "function");
        if (this.machineExpr != null) {
            object.put("machineExpr", this.machineExpr);
        }

        super.toJson(list, object);
    }

    @Override
    public void fromJson(JSONObject object) throws JSONException {
        // Base fields are read first; an absent "machineExpr" leaves the constructor's value in
        // place.
        super.fromJson(object);
        this.paramCount = object.getInt("paramsCount");
        if (object.has("machineExpr")) {
            this.machineExpr = object.getString("machineExpr");
        }
    }

    @Override
    public int compareSymbol(Symbol other) {
        if (!(other instanceof FunctionToken)) {
            // A FunctionToken always compares below any symbol of another class.
            return -1;
        } else if (super.compareSymbol(other) != 0) {
            return super.compareSymbol(other);
        } else if (this.paramCount != ((FunctionToken) other).paramCount) {
            return Integer.valueOf(this.paramCount).compareTo(((FunctionToken) other).paramCount);
        } else {
            String otherMachine = ((FunctionToken) other).machineExpr;
            // A non-null machine expression sorts before a null one: "Sin" against null gives -1,
            // and null against null gives 0.
            return this.machineExpr != null && otherMachine != null ? this.machineExpr.compareTo(otherMachine) : (this.machineExpr != null ? -1 : (otherMachine != null ? 1 : 0));
        }
    }

    public int compareTo(Object o) {
        return this.compareSymbol((Symbol) o);
    }

    public int hashCode() {
        // Equals super.hashCode() × (17 + 13 × ordinal) in wrapping int arithmetic; the count and
        // machine expression are left out.
        return super.hashCode() * 17 + this.type.ordinal() * super.hashCode() * 13;
    }

    public int getParamCount() {
        return this.paramCount;
    }

    public void decrementParams() {
        --this.paramCount;
    }

    public void resetParams() {
        this.paramCount = 1;
    }

    @Override
    public boolean isOptional() {
        return true;
    }

    public ObjectOutputStream createOutput() {
        return null;
    }

    protected Math createMath() {
        return null;
    }

    protected FileReader openReader() {
        return null;
    }

    protected VirtualMachineError getError() {
        return null;
    }

    public String toString() {
        return this.machineExpr != null && !this.machineExpr.isEmpty() ? this.machineExpr : this.symbolText;
    }

    @Override
    public String getDisplayName() {
        // Falls back to toString, which factory subclasses override; sum() has no machine
        // expression, so it shows "Sum".
        return this.machineExpr == null || this.machineExpr.isEmpty() ? this.toString() : this.machineExpr;
    }
}
