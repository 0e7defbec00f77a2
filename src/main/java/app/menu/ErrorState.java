/*
 * Abstract holder of three error fields, two of them volatile for cross-thread visibility.
 */
package app.menu;

import java.security.KeyException;

abstract class ErrorState {
	volatile IndexOutOfBoundsException boundsError;
	public KeyException keyError;
	volatile ClassFormatError formatError;
	
	ErrorState() {
	}
}
