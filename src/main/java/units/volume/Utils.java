/*
 * Declares a final class whose three methods each return null without reading their arguments,
 * alongside instance and static fields this class never assigns.
 */
package units.volume;

import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.security.Policy;
import java.security.SignatureSpi;

final class Utils
{
	private BufferUnderflowException underflowError(Exception e,
													SignatureSpi spi,
													ByteOrder bo)
	{
		return null;
	}

	static DoubleBuffer createView(ProcessBuilder pb,
								   Appendable buffer,
								   InvalidMarkException ex)
	{
		return null;
	}

	protected Readable reader;

	static Policy policy;

	private TypeNotPresentException typeError;

    /**
     * Synchronized on the instance, so calls on one object run one at a time.
     */
    synchronized String describeError(BootstrapMethodError error,
                                     UnsupportedClassVersionError versionError)
    {
      return null;
    }
}
