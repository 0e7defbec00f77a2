/*
 * Loads the unit catalogue once and checks conversions between named units in each category. Each
 * result is rounded to the expected value's decimal places before it is compared. Every unit
 * outside currency must convert, known pairs must give known values, and a temperature below
 * absolute zero must raise a CurrencyException.
 */
package app.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.calc2.Category;
import app.calc2.Unit;
import currency.errors.CurrencyException;

import org.junit.Test;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/** Conversions through the catalogue, each unit converting with its own convert. */
public class CategoryLoaderTest {

    /**
     * Loaded once for the class and shared by every test, which only read it.
     */
    private static final List<Category> CATEGORIES = CategoryLoader.loadCategories();

    private static BigDecimal convert(String category, String value, String from, String to) {
        Category c = null;
        // There is no break, so with duplicate codes the last matching category wins; an unknown
        // code leaves c null and the next line throws.
        for (Category each : CATEGORIES) {
            if (each.getCode().equals(category)) c = each;
        }
        Unit source = c.findUnit(from);
        Unit target = c.findUnit(to);
        // Passes null for the first argument; only currency needs it, which is why the first test
        // skips that category.
        return source.getQuantity().convert(null, new BigDecimal(value), target.getQuantity());
    }

    private static void check(String expected, String category, String value, String from, String to) {
        BigDecimal e = new BigDecimal(expected);
        // Rounds HALF_UP to the expected value's own scale: 5 km is 3.1068560 mi and becomes
        // 3.10686, while "16" rounds to a whole number; the max with 0 stops a negative scale, as
        // in 1E+3, from rounding to tens or more.
        BigDecimal r = convert(category, value, from, to).setScale(Math.max(e.scale(), 0), RoundingMode.HALF_UP);
        // compareTo ignores scale, so 3.10686 and 3.106860 count as equal.
        assertEquals(category + " " + value + " " + from + " -> " + to, 0, e.compareTo(r));
    }

    @Test
    public void everyUnitConvertsToTheFirstOfItsCategory() {
        for (Category c : CATEGORIES) {
            if (c.getCode().equals("currency")) continue; // rates need a Context: CurrencyRatesTest
            Unit first = c.getUnits().get(0);
            for (Unit u : c.getUnits()) {
                assertNotNull(c.getCode() + "/" + u.getCode(), u.getQuantity());
                // Converts ten of each unit, the first unit included, into the first unit; only a
                // non-null result is required, not its value.
                assertNotNull(u.getQuantity().convert(null, BigDecimal.TEN, first.getQuantity()));
            }
        }
    }

    @Test
    public void commonFamilies() {
        check("3.10686", "length", "5", "km", "mi");
        check("62.137", "speed", "100", "km_h", "mph");
        check("3.785411784", "volume", "1", "gal_us", "l");
        check("16", "mass", "1", "lb", "oz");
        // 100 °C is 100*9/5+32 = 212 °F and 100+273.15 = 373.15 K.
        check("212", "temperature", "100", "c", "f");
        check("373.15", "temperature", "100", "c", "k");
        check("0.9", "angle", "1", "grad", "deg");
        check("360", "angle", "1", "rev", "deg");
        check("4046.8564224", "area", "1", "ac", "m2");
        check("1", "data", "8", "bit", "byte");
        check("0.75", "time", "45", "min", "h");
    }

    @Test
    public void engineeringAndScienceFamilies() {
        check("2.20462", "force", "1", "kgf", "lbf");
        check("1.3558179", "torque", "1", "lbfft", "nm");
        check("16.018463", "density", "1", "lb_ft3", "kg_m3");
        check("0.1", "viscosity", "1", "p", "pa_s");
        check("12", "counting", "1", "gross", "dozen");
        check("0.5", "counting", "1", "half", "one");
        check("3600", "flow", "1", "m3_s", "m3_h");
        check("6", "angular_velocity", "1", "rpm", "deg_s");
        check("745.69987", "power", "1", "hp", "w");
        check("1000", "frequency", "1", "khz", "hz");
        check("0.001", "prefixes", "1", "milli", "one");
        check("1.01325", "pressure", "1", "atm", "bar");
        check("3.6", "energy", "1", "kwh", "mj");
        check("9.80665", "acceleration", "1", "g0", "m_s2");
        check("5878625373183.6", "astronomical", "1", "ly", "mi");
    }

    @Test
    public void belowAbsoluteZeroIsRefused() {
        try {
            convert("temperature", "-300", "c", "f");
            fail();
        } catch (CurrencyException e) {
            // -300 °C is below -273.15, so convert must throw before it returns a value; the catch
            // accepts only error code -3.
            assertEquals(-3, e.getErrorCode());
        }
        assertTrue(CATEGORIES.size() > 20);
    }
}
