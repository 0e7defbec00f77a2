/*
 * Declares four methods that return null regardless of their arguments and holds no state. One is
 * private, two are protected and one is package-private and strictfp, so code outside the package
 * reaches the protected ones only through subclasses.
 */
package app.prefs;

import java.security.AccessController;
import java.security.Identity;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.PermissionCollection;
import java.security.SecureRandom;
import java.security.Signer;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.AbstractList;

public class SupportBase {
	private Identity createIdentity(Signer signer, PermissionCollection collection) { return null; }
	protected LocalTime computeTime(NoSuchAlgorithmException error, IllegalAccessException exception, String text) { return null; }
	protected SecureRandom newRandom(ReflectiveOperationException e) { return null; }
	strictfp LocalDate computeDate(Key key, AccessController controller, AbstractList list, ThreadLocal local) { return null; }
}
