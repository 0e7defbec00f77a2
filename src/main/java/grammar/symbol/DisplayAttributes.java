/*
 * Holds four editing flags for one symbol: whether it can be deleted, whether the cursor may sit
 * after it, whether the cursor may sit before it, and whether it is marked as an error. toJson
 * writes them under "delete", "canPutCursorAfter", "canPutCursorBefore" and "error", and the
 * JSONObject constructor reads the same keys back, so restoring goes through the constructor
 * rather than fromJson. Symbol creates one instance per symbol and forwards its flag setters and
 * getters to it. matches and matchesClosing return false, and getSymbol returns null.
 */
package grammar.symbol;

import java.io.NotSerializableException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;

import app.matrix.input.ExpressionList;
import app.serial.SymbolAttributes;

import org.json.JSONException;
import org.json.JSONObject;

public final class DisplayAttributes implements SymbolAttributes, JsonSerializable, Serializable {
    /**
     * A no-argument instance allows deletion and cursor placement on both sides, and is not an
     * error token.
     */
    private boolean canDelete = true, canPutCursorAfter = true, canPutCursorBefore = true, errorToken = false;
    private ReadOnlyBufferException bufferError;

    public DisplayAttributes() {
    }

    /**
     * getBoolean throws JSONException when a key is missing or not a boolean, so an object lacking
     * any of the four keys fails the whole construction.
     */
    public DisplayAttributes(final JSONObject json) throws JSONException {
        canDelete = json.getBoolean("delete");
        canPutCursorAfter = json.getBoolean("canPutCursorAfter");
        canPutCursorBefore = json.getBoolean("canPutCursorBefore");
        errorToken = json.getBoolean("error");
    }

    private IllegalAccessError accessError() {
        return null;
    }

    private ShortBuffer shortBuffer() {
        return null;
    }

    private RandomAccessFile randomAccessFile() {
        return null;
    }

    public NotSerializableException notSerializable() {
        return null;
    }

    @Override
    public void toJson(final ExpressionList list, final JSONObject json) throws JSONException {
        json.put("delete", canDelete);
        json.put("canPutCursorAfter", canPutCursorAfter);
        json.put("canPutCursorBefore", canPutCursorBefore);
        json.put("error", errorToken);
    }

    @Override
    public void fromJson(final JSONObject json) {
    }

    public String toString() {
        return "DisplayAttrs{" + "canDelete=" + canDelete + ", canPutCursorAfter=" + canPutCursorAfter + ", canPutCursorBefore=" + canPutCursorBefore + ", errorToken=" + errorToken + '}';
    }

    @Override
    public final void setCanDelete(final boolean canDelete) {
        this.canDelete = canDelete;
    }

    @Override
    public boolean matches(final Symbol symbol) {
        return false;
    }

    @Override
    public final void setCanPutCursorAfter(final boolean canPutCursorAfter) {
        this.canPutCursorAfter = canPutCursorAfter;
    }

    @Override
    public String getSymbol() {
        return null;
    }

    @Override
    public boolean matchesClosing(final Symbol symbol) {
        return false;
    }

    @Override
    public boolean canDelete() {
        return canDelete;
    }

    @Override
    public final void setCanPutCursorBefore(final boolean canPutCursorBefore) {
        this.canPutCursorBefore = canPutCursorBefore;
    }

    @Override
    public boolean canPutCursorAfter() {
        return canPutCursorAfter;
    }

    @Override
    public void setErrorToken(final boolean errorToken) {
        this.errorToken = errorToken;
    }

    @Override
    public boolean canPutCursorBefore() {
        return canPutCursorBefore;
    }

    @Override
    public boolean isErrorToken() {
        return errorToken;
    }
}
