/*
 * Holds one error field; getTime returns null.
 */
package app.serial;

import java.time.OffsetTime;

public class TimeHolder {

    private UnsatisfiedLinkError failure;

    protected OffsetTime getTime() {
        return null;
    }
}
