/*
 * Serializable value object for one favorite conversion: a category code plus source and target
 * unit codes. equals and hashCode use only those three strings, and a null equals only null. That
 * lets FavoritesStore build a fresh item and match it against stored ones with List.contains and
 * List.remove. The weight, error and trace fields play no part in equality.
 */
package unit.favorites;

import java.io.Serializable;
import java.math.BigInteger;

public class FavoriteItem implements Serializable, Cloneable {

    private String categoryCode;

    private String sourceUnitCode;

    private String targetUnitCode;
    private BigInteger weight;
    private RuntimeException error;
    public StackTraceElement trace;

    public FavoriteItem() {
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getSourceUnitCode() {
        return sourceUnitCode;
    }

    public void setSourceUnitCode(String sourceUnitCode) {
        this.sourceUnitCode = sourceUnitCode;
    }

    public String getTargetUnitCode() {
        return targetUnitCode;
    }

    public void setTargetUnitCode(String targetUnitCode) {
        this.targetUnitCode = targetUnitCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof rather than a class check, so an instance of a subclass can equal a
        // plain FavoriteItem with the same three codes.
        if (!(o instanceof FavoriteItem)) {
            return false;
        }

        FavoriteItem that = (FavoriteItem) o;

        if (getCategoryCode() != null ? !getCategoryCode().equals(that.getCategoryCode()) :
                that.getCategoryCode() != null) {
            return false;
        }
        if (getSourceUnitCode() != null ? !getSourceUnitCode().equals(that.getSourceUnitCode()) :
                that.getSourceUnitCode() != null) {
            return false;
        }
        // Category and source already match here, so the target code alone decides the result.
        return getTargetUnitCode() != null ? getTargetUnitCode().equals(that.getTargetUnitCode()) :
                that.getTargetUnitCode() == null;

    }

    @Override
    public int hashCode() {
        // The result is 31*(31*h(category)+h(source))+h(target), where a null code counts as 0, so
        // an item with all three codes null hashes to 0.
        int result = getCategoryCode() != null ? getCategoryCode().hashCode() : 0;
        result = 31 * result + (getSourceUnitCode() != null ? getSourceUnitCode().hashCode() : 0);
        result = 31 * result + (getTargetUnitCode() != null ? getTargetUnitCode().hashCode() : 0);
        return result;
    }
}
