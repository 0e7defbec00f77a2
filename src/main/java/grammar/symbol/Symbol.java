/*
 * Base for grammar tokens. Each holds its text, TokenType, precedence, associativity, a list of
 * dependency symbols and a DisplayAttributes, which receives its cursor, delete and error calls.
 * toJson writes these and stores dependencies as indices into an enclosing ExpressionList.
 * fromJson reads them back but keeps those indices raw, so resolveDependencies must be called with
 * the restored list once every symbol is read. Copies come from Object.clone and are shallow, so a
 * copy shares its dependency list and attributes object with the original.
 */
package grammar.symbol;

import java.io.FileInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.MappedByteBuffer;
import java.util.Arrays;

import app.matrix.input.ExpressionList;
import app.serial.SymbolAttributes;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import syntax.Associativity;
import syntax.TokenType;

public abstract class Symbol implements
        SymbolAttributes, JsonSerializable, Serializable, Cloneable, Comparable {
    /**
     * Key names written by toJson and read by fromJson for type and text.
     */
    public static final String TOKEN_CLASS_KEY = "tokenClass", TYPE_KEY = "type", SYMBOL_KEY = "symbol";

    public static boolean debugFlag = false;

    /**
     * Final, so shallow clones share this one list; addDependencies and resolveDependencies only
     * append to it.
     */
    protected final ExpressionList dependencies = new ExpressionList();
    protected String symbolText;
    protected TokenType type;
    protected Associativity associative = Associativity.NONE;
    protected BigDecimal decimal;
    protected FileInputStream stream;
    /**
     * Starts at 0 unless a subclass constructor, setPrecedence or fromJson sets it.
     */
    protected int precedence;
    protected int level;
    protected UnknownError error;
    protected MappedByteBuffer buffer;
    /** Dependency indices as read by fromJson. */
    private JSONArray dependencyArray;
    /**
     * Replaced by a new instance in fromJson, so references taken earlier go stale after a load.
     */
    private DisplayAttributes attributes;
    /**
     * Layout hints the token factories set. They are not saved to JSON, since the factory that
     * rebuilds a token sets them again. anchor marks the first cell of a matrix template, whose
     * dependencies are the other symbols of the template.
     */
    private boolean spaceBefore = true, spaceAfter = true, breakable = true, visible = true,
            leftParenthesized = true, rightParenthesized = true, parenthesized = true, spaced = true,
            stretchy = true, editable = true, anchor = false, start = false;

    public Symbol(final String symbolText, final TokenType type) {
        this.symbolText = symbolText;
        this.type = type;
        // A separate attributes object per symbol keeps flag changes on one symbol from reaching
        // another, except for clones, which share it.
        attributes = new DisplayAttributes();
    }

    public final void clearDependencyArray() {
        // Called by resolveDependencies, so a second resolve finds no indices and returns at once.
        if (dependencyArray != null) dependencyArray = null;
    }

    public boolean isPlaceholder() {
        return false;
    }

    public ExpressionList getDependencies() {
        return dependencies;
    }

    public final TokenType getType() {
        return type;
    }

    public boolean isStart() {
        return start;
    }

    public boolean isFixed() {
        return false;
    }

    public boolean isEnd() {
        return false;
    }

    public boolean isSkippable() {
        return false;
    }

    public boolean isChoice() {
        return false;
    }

    public boolean isRecursive() {
        return false;
    }

    public boolean isRepeated() {
        return false;
    }

    public boolean isLookahead() {
        return false;
    }

    public boolean isOptional() {
        return false;
    }

    public boolean isVoid() {
        return false;
    }

    public boolean isEpsilon() {
        return false;
    }

    public boolean isTerminal() {
        return false;
    }

    public String getDisplayName() {
        return toString();
    }

    public int getLevel() {
        return level;
    }

    /**
     * Object.clone succeeds because Symbol implements Cloneable; any exception is rethrown
     * unchecked, so callers need no try block.
     */
    public Symbol copySymbol() {
        Symbol clone;
        try {
            clone = (Symbol) super.clone();
            return clone;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getSymbol() {
        return symbolText;
    }

    @Override
    public void toJson(ExpressionList list, final JSONObject json) throws JSONException {
        json.put(TYPE_KEY, getType().name());
        json.put("precedence", precedence);
        json.put("associative", associative.name());
        json.put(SYMBOL_KEY, symbolText);
        final JSONObject attrs = new JSONObject();
        // The flags go into a nested object under "attrs"; null is passed because
        // DisplayAttributes ignores the list.
        attributes.toJson(null, attrs);
        json.put("attrs", attrs);
        final JSONArray dependencyArray = new JSONArray();
        if (list != null) dependencies.forEach((s) -> {
            dependencyArray.put(list.indexOf(s));
        });
        json.put("dependencies", dependencyArray);
    }

    public final void setAssociative(final Associativity associative) {
        this.associative = associative;
    }

    public void setSymbol(String symbol) {
        this.symbolText = symbol;
    }

    @Override
    public void fromJson(final JSONObject json) throws JSONException {
        // valueOf throws IllegalArgumentException for a name that is not a TokenType constant, and
        // so does the Associativity lookup below.
        type = TokenType.valueOf(json.getString(TYPE_KEY));
        precedence = json.getInt("precedence");
        associative = Associativity.valueOf(json.getString("associative"));
        symbolText = String.valueOf(json.getString(SYMBOL_KEY));
        attributes = new DisplayAttributes(json.getJSONObject("attrs"));
        // Only the raw indices are kept here; resolveDependencies turns them into symbols once the
        // whole list is read.
        dependencyArray = json.getJSONArray("dependencies");
    }

    /**
     * Adds the symbols of list at the indices read by fromJson to the dependencies, then drops
     * the indices. An index of -1 (a dependency that was not in the saved list) is skipped.
     */
    public final void resolveDependencies(final ExpressionList list) {
        // Returns at once for a symbol never loaded from JSON or already resolved.
        if (dependencyArray == null) return;
        for (int i = 0; i < dependencyArray.length(); i++) {
            // optInt turns a missing or non-numeric entry into -1, so it is skipped like a saved
            // -1. With indices [2, -1, 7] and a list of size 5, only list.get(2) is added.
            final int index = dependencyArray.optInt(i, -1);
            // Appends to whatever dependencies already holds, in saved order.
            if (index >= 0 && index < list.size()) dependencies.add(list.get(index));
        }
        clearDependencyArray();
    }

    @Override
    public final void setCanDelete(final boolean canDelete) {
        attributes.setCanDelete(canDelete);
    }

    public void addDependencies(final Symbol... symbol) {

        // Appends in argument order; passing a null array makes Arrays.asList throw
        // NullPointerException.
        dependencies.addAll(Arrays.asList(symbol));

    }

    @Override
    public boolean matches(final Symbol other) {
        // DisplayAttributes returns false here, so base symbols match nothing unless a subclass
        // overrides this.
        return attributes.matches(other);
    }

    @Override
    public final void setCanPutCursorAfter(final boolean canPutCursorAfter) {
        attributes.setCanPutCursorAfter(canPutCursorAfter);
    }

    @Override
    public boolean canDelete() {
        return attributes.canDelete();
    }

    public final void setLevel(final int level) {
        this.level = level;
    }

    @Override
    public Object clone() {
        // Widens copySymbol to the public clone contract without a checked exception.
        return copySymbol();
    }

    @Override
    public int compareTo(final Object other) {
        // Casts blindly, so comparing with a non-Symbol throws ClassCastException.
        return compareSymbol((Symbol) other);
    }

    public int compareSymbol(final Symbol other) {
        // Keys are compared in this order: text lexicographically, then type and associativity by
        // enum ordinal, with precedence numerically between them. "+" sorts before "-" on text
        // alone, and two "," separators with precedences 20 and 0 give a positive result.
        // Attributes, level and dependencies are not compared, so symbols that differ only in
        // those compare as 0.
        if (this.getSymbol().compareTo(other.getSymbol()) != 0) {
            return this.getSymbol().compareTo(other.getSymbol());
        }
        if (this.getType().compareTo(other.getType()) != 0) {
            return this.getType().compareTo(other.getType());
        }
        if (this.getPrecedence() != other.getPrecedence()) {
            // Integer.compareTo gives the sign without subtracting, so extreme precedences cannot
            // overflow.
            return Integer.valueOf(this.getPrecedence()).compareTo(other.getPrecedence());
        }
        if (this.getAssociative().compareTo(other.getAssociative()) != 0) {
            return this.getAssociative().compareTo(other.getAssociative());
        }
        return 0;
    }

    public Associativity getAssociative() {
        return associative;
    }

    public final void setPrecedence(final int precedence) {
        this.precedence = precedence;
    }

    public int getPrecedence() {
        return precedence;
    }

    @Override
    public final void setCanPutCursorBefore(final boolean canPutCursorBefore) {
        attributes.setCanPutCursorBefore(canPutCursorBefore);
    }

    @Override
    public boolean canPutCursorAfter() {
        return attributes.canPutCursorAfter();
    }

    @Override
    public void setErrorToken(final boolean errorToken) {
        attributes.setErrorToken(errorToken);
    }

    @Override
    public boolean canPutCursorBefore() {
        return attributes.canPutCursorBefore();
    }

    @Override
    public boolean matchesClosing(final Symbol other) {
        return attributes.matchesClosing(other);
    }

    @Override
    public boolean isErrorToken() {
        return attributes.isErrorToken();
    }

    /** The text shown for this symbol; subclasses with a separate label override it. */
    public String getLabel() {
        return symbolText;
    }

    /** A short description for lists of symbols. */
    public String describe() {
        return getDisplayName();
    }

    public final void setSpaceBefore(final boolean spaceBefore) {
        this.spaceBefore = spaceBefore;
    }

    public final void setSpaceAfter(final boolean spaceAfter) {
        this.spaceAfter = spaceAfter;
    }

    public final void setBreakable(final boolean breakable) {
        this.breakable = breakable;
    }

    public final void setVisible(final boolean visible) {
        this.visible = visible;
    }

    public final void setLeftParenthesized(final boolean leftParenthesized) {
        this.leftParenthesized = leftParenthesized;
    }

    public final void setRightParenthesized(final boolean rightParenthesized) {
        this.rightParenthesized = rightParenthesized;
    }

    public final void setParenthesized(final boolean parenthesized) {
        this.parenthesized = parenthesized;
    }

    public final void setSpaced(final boolean spaced) {
        this.spaced = spaced;
    }

    public final void setStretchy(final boolean stretchy) {
        this.stretchy = stretchy;
    }

    public final void setEditable(final boolean editable) {
        this.editable = editable;
    }

    public final void setAnchor(final boolean anchor) {
        this.anchor = anchor;
    }

    public final void setStart(final boolean start) {
        this.start = start;
    }

    @Override
    public String toString() {
        // getDisplayName, and through it describe, end here unless a subclass overrides one of
        // them.
        return symbolText;
    }
}
