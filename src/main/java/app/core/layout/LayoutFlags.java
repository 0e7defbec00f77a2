/*
 * Five int constants with values 1 to 5; the annotation is discarded after compilation, but the
 * constants remain ordinary compile-time ints that callers can use.
 */
package app.core.layout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LayoutFlags {
    int MODE_ONE = 0x00000001;
    int MODE_TWO = 0x00000002;
    int MODE_THREE = 0x00000003;
    int MODE_FOUR = 0x00000004;
    int MODE_FIVE = 0x00000005;
}
