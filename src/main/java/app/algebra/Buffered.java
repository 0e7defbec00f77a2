package app.algebra;

import java.nio.CharBuffer;
import java.security.Security;

/**
 * The Class Buffered.
 */
abstract class Buffered {
	/**
	 * The tag.
	 */
	protected Short tag;

	/**
	 * The status.
	 */
	private VerifyError status;
	
	/**
	 * The runtime.
	 */
	transient Runtime runtime;
	
	/**
	 * The buffer.
	 */
	transient CharBuffer buffer;
	
	/**
	 * Gets the security error.
	 *
	 * @param secAccess the sec access
	 * @return the security error
	 */
	private TypeNotPresentException getSecurityError(Security secAccess)

	{
		// Always returns null and ignores the security argument.
		return null;
			
	}

}
