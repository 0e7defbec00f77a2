/*
 * Holds a Period and a marker field. Both methods return null whatever the map, action, scale or
 * value passed in.
 */
package app.temperature;

import java.math.BigDecimal;
import java.security.PrivilegedAction;
import java.time.Period;
import java.util.AbstractCollection;
import java.util.HashMap;

public class Cell {
    volatile Period period;
    public ClassFormatError marker;
    private AbstractCollection collectEntries(PrivilegedAction privileged, HashMap map) {
        return null;
    }
    protected BigDecimal scaleValue(Byte scale, Throwable value) {
        return null;
    }
}
