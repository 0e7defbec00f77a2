/*
 * Groups three methods that each return null whatever they are passed, beside a transient random
 * field this class never assigns.
 */
package units.length;

import java.security.AccessControlException;
import java.security.Key;
import java.security.SecureRandom;
import java.time.ZonedDateTime;

final class Randomizer
{
	final Enum keyType(Key key)
	{
		return null;
	}

	synchronized ClassCastException castError()
	{
		return null;
	}

	final Runnable schedule(ZonedDateTime zdt,
								   AccessControlException accessex)
	{
		return null;
	}

	transient SecureRandom random;

	public ArrayStoreException storeError()
	{
		return null;
	}
}
