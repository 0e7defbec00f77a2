/*
 * Holds a final class with three instance fields, a static field and one method that returns null
 * for any arguments.
 */
package units.length;

import java.security.AccessController;
import java.security.CodeSource;
import java.security.Provider;

import app.constants.UnitsFragment;

final class Extras
{
	transient IllegalAccessException accessError;


	/**
	 * Boxed, so it starts as null, not zero.
	 */
	public Long count;

	private Provider provider;

    final CodeSource sourceFor(final AccessController controller,
							   final ClassCircularityError error,
							   final InheritableThreadLocal local,
							   final UnitsFragment unit)
	{
		return null;
	}

    static Cloneable template;
}
