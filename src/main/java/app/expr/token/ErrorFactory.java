/*
 * Public class with one protected field and two methods that each return null without reading
 * their arguments.
 */
package app.expr.token;

import java.nio.MappedByteBuffer;
import java.security.MessageDigestSpi;
import java.util.AbstractList;

public class ErrorFactory {
	strictfp InternalError makeError(MappedByteBuffer buffer, Float value, Exception exception) {
	return null; 
	}
	protected BootstrapMethodError errorRef;
	protected MessageDigestSpi makeDigest(StackTraceElement element, AbstractList list, Byte value) {
	return null; 
	}
}
