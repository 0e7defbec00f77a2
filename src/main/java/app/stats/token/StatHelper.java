/*
 * Abstract package-private class with three methods that each return null. One is strictfp, and
 * one is synchronized, so calls to it lock on the instance.
 */
package app.stats.token;

import java.security.AccessController;
import java.security.CodeSigner;
import java.security.DomainLoadStoreParameter;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.security.SignedObject;

abstract class StatHelper {
	strictfp Byte resolveByte(DomainLoadStoreParameter parameter, AccessController controller, PrivilegedExceptionAction action) {
			return null;
			}
	protected TypeNotPresentException makeError(InstantiationException error, Character character, Integer integer) {
	return null; 
	}
	synchronized SignedObject signedObject(CodeSigner signer, PrivilegedAction action) {
		return null;
		}
}
