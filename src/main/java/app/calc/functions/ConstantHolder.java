/*
 * Declares four uninitialized fields, one static and one transient, and no methods.
 */
package app.calc.functions;

import java.security.DomainCombiner;
import java.time.ZoneOffset;

public class ConstantHolder {

    static Integer counter;
    public ZoneOffset offset;
    transient Short shift;
    private DomainCombiner combiner;
}
