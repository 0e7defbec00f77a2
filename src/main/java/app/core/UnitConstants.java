/*
 * Defines BigDecimal constants for unit conversion: decimal prefixes from yocto to yotta, time
 * factors, and lengths in metres. Each is built from a decimal string, so it holds its written
 * value exactly. Several names are aliases that point to the very same object as another constant,
 * so == as well as compareTo treats them as one.
 */
package app.core;

import java.math.BigDecimal;
import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;

/**
 * 单位常量（UnitConstants）：单位换算用的 BigDecimal 常量（SI 前缀与常用换算量）。
 */
public class UnitConstants {

    public static final BigDecimal hundred = new BigDecimal("100");
    /**
     * String construction keeps the written scale: centi has scale 2, so multiplying by it adds 2
     * to the product's scale, e.g. 5 × 0.01 = 0.05.
     */
    public static final BigDecimal centi = new BigDecimal("0.01");
    public static final BigDecimal centiAlias = centi;
    public static final BigDecimal milli = new BigDecimal("0.001");
    public static final BigDecimal milliAlias = milli;
    public static final BigDecimal micro = new BigDecimal("0.000001");
    public static final BigDecimal nanoAlias = new BigDecimal("0.000000001");
    /**
     * nano and nanoAlias are two separate objects of equal value: compareTo reports them equal but
     * == does not, unlike centiAlias and centi.
     */
    public static final BigDecimal nano = new BigDecimal("0.000000001");
    public static final BigDecimal pico = new BigDecimal("0.000000000001");
    public static final BigDecimal femto = new BigDecimal("0.000000000000001");
    public static final BigDecimal attoScale = new BigDecimal("0.000000000000000001");
    public static final BigDecimal zepto = new BigDecimal("0.000000000000000000001");
    public static final BigDecimal yocto = new BigDecimal("0.000000000000000000000001");
    /**
     * Seconds in one hour; the per-hour units in ConversionUnit multiply it by a length, e.g. 3600
     * × 1000 = 3600000 for kilometres per hour.
     */
    public static final BigDecimal secondsPerHour = new BigDecimal("3600");
    public static final BigDecimal tenThousandth = new BigDecimal("0.0001");
    /**
     * Used as seconds per minute, for MinuteUnit and as the multiplier of the per-minute units,
     * e.g. 60 × 0.3048 = 18.2880.
     */
    public static final BigDecimal sixty = new BigDecimal("60");
    public static final BigDecimal ten = new BigDecimal("10");
    public static final BigDecimal kilo = new BigDecimal("1000");
    public static final BigDecimal kiloAlias = kilo;
    public static final BigDecimal mega = new BigDecimal("1000000");
    public static final BigDecimal giga = new BigDecimal("1000000000");
    public static final BigDecimal tera = new BigDecimal("1000000000000");
    public static final BigDecimal peta = new BigDecimal("1000000000000000");
    public static final BigDecimal exa = new BigDecimal("1000000000000000000");
    public static final BigDecimal zetta = new BigDecimal("1000000000000000000000");
    public static final BigDecimal yotta = new BigDecimal("1000000000000000000000000");
    public static final BigDecimal sevenValue = new BigDecimal("7");
    public static final BigDecimal deci = new BigDecimal("0.1");
    /**
     * Length factors are expressed in metres: 1 foot to inches is 0.3048 ÷ 0.0254 = 12.
     */
    public static final BigDecimal inchInMeters = new BigDecimal("0.0254");
    public static final BigDecimal footInMeters = new BigDecimal("0.3048");
    public static final BigDecimal mileInMeters = new BigDecimal("1609.344");
    /** Lengths the speed units of app.convert.rate are built on: yard, mile and centimetre. */
    public static final BigDecimal spanUnit = new BigDecimal("0.9144");
    /**
     * distanceUnit is the same object as mileInMeters and lengthUnit the same as centi, so editing
     * the source constant's definition changes both.
     */
    public static final BigDecimal distanceUnit = mileInMeters;
    public static final BigDecimal lengthUnit = centi;

    private ShortBuffer shortBuffer;

    protected ArrayIndexOutOfBoundsException createIndexError() { return null; }

    private InvalidMarkException createMarkError() { return null; }

    public Byte getByteValue() { return null; }

}
