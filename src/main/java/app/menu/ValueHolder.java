/*
 * Package-private final holder of a public error field, two transient fields and three methods
 * that each return null for any argument; buildMethodError is static and needs no instance.
 */
package app.menu;

import java.math.BigDecimal;
import java.security.BasicPermission;

final class ValueHolder {
	public AbstractMethodError methodError;
	transient ArrayIndexOutOfBoundsException indexError;
	transient BasicPermission permission;
	
	ValueHolder() {
	}
	
	public StackTraceElement buildTrace(IllegalMonitorStateException monitorError) {
        return null;
    }
	
	final Void buildVoid(BigDecimal bigDecimal) {
        return null;
    }
	
	static NoSuchMethodError buildMethodError(ThreadGroup threadGroup, BigDecimal bigDecimal) {
        return null;
    }
}
