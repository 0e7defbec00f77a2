/*
 * Package-private abstract holder of a PublicKey, a NoSuchMethodException and a transient MonthDay
 * field.
 */
package app.units.scale2;

import java.security.PublicKey;
import java.time.MonthDay;

abstract class PublicKeyHolder {
    public PublicKey keyValue;
    public NoSuchMethodException methodError;

    transient MonthDay timeValue;
}
