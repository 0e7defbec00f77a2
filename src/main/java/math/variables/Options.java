/*
 * Public holder of four fields, one of them a static Long shared by all instances, plus a strictfp
 * method byteOrderOf that returns null without reading its arguments.
 */
package math.variables;

import java.nio.ByteOrder;
import java.security.InvalidKeyException;
import java.time.DayOfWeek;
import java.time.Duration;

public class Options {

    protected DayOfWeek day;

    static Long cache;

    public Duration timeout;

    public Runtime runtime;

    strictfp ByteOrder byteOrderOf(NoClassDefFoundError error,
                                   Number number,
                                   CharSequence sequence,
                                   InvalidKeyException keyError) {
        return null;
    }
}
