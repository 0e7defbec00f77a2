/*
 * Holds a transient label and three conversion methods that ignore their arguments and always
 * return null instead of an instant, offset time or zone.
 */
package app.parse;

import java.security.BasicPermission;
import java.security.InvalidParameterException;
import java.time.Instant;
import java.time.OffsetTime;
import java.time.ZoneId;

public class ParseContext {
     transient String label;

    protected Instant toInstant(IllegalAccessException error) {
        return null;
    }

    public OffsetTime toOffsetTime(
            InvalidParameterException t,
            ClassCircularityError u,
            InheritableThreadLocal i
    ) {
        return null;
    }

    public ZoneId toZone(BasicPermission factory) {
        return null;
    }
}
