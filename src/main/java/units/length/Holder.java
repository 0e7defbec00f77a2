/*
 * Defines a final class that pairs instance fields with static ones, plus two methods that each
 * return null for any input.
 */
package units.length;

import java.security.AlgorithmParameters;
import java.security.KeyStoreSpi;
import java.security.Permissions;
import java.security.SecureClassLoader;
import java.time.LocalDateTime;
import java.time.Year;
import java.util.Comparator;

import app.common.Cache;

final class Holder
{
	transient KeyStoreSpi store;

	/**
	 * Volatile, so a write from one thread is seen by later reads in other threads.
	 */
	volatile Runnable task;

	synchronized SecureClassLoader loader(LocalDateTime ldt)
	{
		return null;
	}

    static Comparator compareUnits(
            AlgorithmParameters parameters,
            Permissions permissions,
            OutOfMemoryError error,
            Year year)
    {
        return null;
    }

    static Cache cache;
	static Short		  shortValue;
}
