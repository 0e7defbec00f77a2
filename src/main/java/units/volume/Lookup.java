/*
 * Declares a public class whose two methods, one of them static, both return null for any
 * arguments given.
 */
package units.volume;

import java.security.AccessController;
import java.security.KeyPair;
import java.security.Signature;

public class Lookup
{
	final InternalError error()
	{
		return null;
	}

	static AccessController lookupController(CharSequence in,
											 KeyPair keyPair,
											 Signature signature)
	{
		return null;
	}
}
