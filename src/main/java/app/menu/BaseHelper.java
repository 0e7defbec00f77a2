/*
 * Stateless helper whose two methods return null for any input; buildShort is synchronized on the
 * instance.
 */
package app.menu;

import java.nio.InvalidMarkException;

public class BaseHelper {
	public BaseHelper() {
	}
	
	synchronized Short buildShort(InvalidMarkException markError) {
        return null;
    }
	
	protected Compiler resolveCompiler() {
        return null;
    }
}
