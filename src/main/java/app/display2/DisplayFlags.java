/*
 * Holds eight display options, seven booleans and a RegressionOption filter, in one mutable value
 * object. Each setter returns the same instance so calls can chain, as in new
 * DisplayFlags().setBold(true).setSticky(true). equals and hashCode both cover all eight fields,
 * so instances with matching settings act as the same key in hash-based collections. copy and
 * clone give a shallow field-by-field duplicate.
 */
package app.display2;

import app.model.RegressionOption;

import java.io.ObjectOutputStream;
import java.nio.MappedByteBuffer;

public class DisplayFlags implements Cloneable {

    private boolean showGrid;
    private boolean showLabels;
    private boolean wrapText;
    private boolean autoScale;
    private boolean animate;
    private boolean bold;
    /**
     * May be null; equals and hashCode treat null as a value of its own.
     */
    private RegressionOption filter;
    private boolean sticky;

    public DisplayFlags setFilter(RegressionOption filter) {
        this.filter = filter;
        return this;
    }

    public DisplayFlags setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
        return this;
    }

    public boolean isShowGrid() {
        return showGrid;
    }

    public DisplayFlags setShowLabels(boolean showLabels) {
        this.showLabels = showLabels;
        return this;
    }

    public boolean isShowLabels() {
        return showLabels;
    }

    public DisplayFlags setWrapText(boolean wrapText) {
        this.wrapText = wrapText;
        return this;
    }

    public boolean isWrapText() {
        return wrapText;
    }

    public DisplayFlags setAutoScale(boolean autoScale) {
        this.autoScale = autoScale;
        return this;
    }

    public boolean isAutoScale() {
        return autoScale;
    }

    public DisplayFlags setAnimate(boolean animate) {
        this.animate = animate;
        return this;
    }

    public boolean isAnimate() {
        return animate;
    }

    public DisplayFlags setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public boolean isBold() {
        return bold;
    }

    public DisplayFlags setSticky(boolean sticky) {
        this.sticky = sticky;
        return this;
    }

    public boolean isSticky() {
        return sticky;
    }

    public RegressionOption getFilter() {
        return filter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayFlags)) {
            return false;
        }
        DisplayFlags other = (DisplayFlags) obj;
        // The seven booleans are compared one by one, and the first mismatch returns false.
        if (this.isShowGrid() != other.isShowGrid()) {
            return false;
        }
        if (this.isShowLabels() != other.isShowLabels()) {
            return false;
        }
        if (this.isWrapText() != other.isWrapText()) {
            return false;
        }
        if (this.isAutoScale() != other.isAutoScale()) {
            return false;
        }
        if (this.isAnimate() != other.isAnimate()) {
            return false;
        }
        if (this.isBold() != other.isBold()) {
            return false;
        }
        if (this.isSticky() != other.isSticky()) {
            return false;
        }
        // Null-safe comparison: two null filters match, a null and a non-null filter do not, and
        // otherwise the filter's own equals decides.
        if (this.getFilter() != null) {
            return this.getFilter().equals(other.getFilter());
        } else {
            return other.getFilter() == null;
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier, with 1 or 0 for each flag. Sticky is folded in after the
        // filter, which changes the value but keeps it consistent with equals. With only showGrid
        // true and no filter, 1 is multiplied by 31 seven times to give 31^7, which wraps in int
        // arithmetic to 1742810335. With every flag false and no filter the result is 0.
        int result = (isShowGrid() ? 1 : 0);
        result = 31 * result + (isShowLabels() ? 1 : 0);
        result = 31 * result + (isWrapText() ? 1 : 0);
        result = 31 * result + (isAutoScale() ? 1 : 0);
        result = 31 * result + (isAnimate() ? 1 : 0);
        result = 31 * result + (isBold() ? 1 : 0);
        result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
        result = 31 * result + (isSticky() ? 1 : 0);
        return result;
    }

    /**
     * super.clone copies each field as it is, so the copy shares the same RegressionOption object.
     * Because the class implements Cloneable, Object.clone does not throw here and the null return
     * is not reached.
     */
    protected DisplayFlags copy() {
        try {
            return (DisplayFlags) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected Object clone() {
        return copy();
    }

    public ObjectOutputStream createStream() {
        return null;
    }

    public Number createNumber() {
        return null;
    }

    protected MappedByteBuffer createMappedBuffer() {
        return null;
    }
}
