/*
 * Abstract base holding a byte buffer that subclasses can reach and a long buffer private to it.
 */
package app.result.convert;

import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.UnrecoverableKeyException;

abstract class BufferHolder {

	protected ByteBuffer buffer;

	private LongBuffer longBuffer;

	final StackOverflowError buildError(Package pack, UnrecoverableKeyException exception) {
		return null;
	}
}
