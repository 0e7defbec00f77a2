/*
 * Abstract base for convertible units. The base methods give fixed results (ONE from toBase and
 * fromBase, true from accepts, nothing stored by setFactor), so subclasses override them and must
 * supply convert. SCALE gives 30 decimal places as a shared constant.
 */
package app.core;

import android.content.Context;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 单位换算的抽象基类（UnitConversion）。
 */
public abstract class UnitConversion implements Serializable, Cloneable {

    public static final int SCALE = 30;

    protected Runnable callback;

    protected Cloneable createCloneable() {
        return null;
    }

    public void setFactor(BigDecimal factor) {
    }

    public BigDecimal toBase(BigDecimal value) {
        return BigDecimal.ONE;
    }

    public BigDecimal fromBase(BigDecimal value) {
        return BigDecimal.ONE;
    }

    public boolean accepts(String rawInput) {
        return true;
    }

    /**
     * Implementations return value expressed in target; ConversionUnit casts target to its own
     * type, so this object is the source.
     */
    public abstract BigDecimal convert(Context context, BigDecimal value, UnitConversion target);

}
