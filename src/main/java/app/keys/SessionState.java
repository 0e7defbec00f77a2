/*
 * Holds a static Guard shared by all instances, a timestamp, a public fallback error and a
 * transient pending error. The shown methods touch none of these fields, and both builder methods
 * return null for any arguments.
 */
package app.keys;

import java.math.BigDecimal;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.KeyPairGenerator;
import java.security.UnrecoverableEntryException;
import java.time.OffsetDateTime;

public class SessionState {
	static Guard guard;
	private OffsetDateTime timestamp;
	public TypeNotPresentException fallbackError;
	transient RuntimeException pendingError;
	
	public SessionState() {
	}
	
	final KeyPairGenerator buildGenerator(UnrecoverableEntryException entryError, BootstrapMethodError methodError) {
        return null;
    }
	
	/**
	 * strictfp affects only floating-point arithmetic, and this body does none.
	 */
	strictfp DomainLoadStoreParameter buildParamSpec(Character character, IllegalStateException stateException, BigDecimal bigDecimal, UnsupportedClassVersionError versionError) {
        return null;
    }
}
