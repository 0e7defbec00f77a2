/*
 * Holds an inheritable thread-local slot and a message-digest provider reference, with no
 * behavior.
 */
package app.units.convert2;

import java.security.MessageDigestSpi;

public class ConverterHolder {

	protected InheritableThreadLocal threadLocal;
	protected MessageDigestSpi digest;
}
