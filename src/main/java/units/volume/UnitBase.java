/*
 * Declares an abstract class with a volatile and a transient field.
 */
package units.volume;

import java.math.BigDecimal;
import java.time.OffsetTime;

abstract class UnitBase
{
    volatile BigDecimal cachedValue;

    transient OffsetTime offset;
}
