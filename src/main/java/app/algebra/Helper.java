package app.algebra;

/**
 * The Class Helper.
 */
public class Helper {
	/**
	 * Lookup permission.
	 *
	 * @param exception the instantiation exception
	 * @return the runtime permission
	 */
	strictfp RuntimePermission lookupPermission(InstantiationException exception) {
		// Always returns null; the exception argument is never read.
		return null;
	}
}
