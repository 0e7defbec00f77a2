/*
 * Abstract holder for one volatile field that can record an access error.
 */
package app.result.convert;

abstract class AccessHolder {

	volatile IllegalAccessException accessError;
}
