/*
 * Declares a holder with a static UnitsFragment reference shared by all instances and a
 * per-instance mapped byte buffer. Its four factory-style methods each return null whatever
 * arguments they receive, so callers must handle a null result, and none of them reads or writes
 * either field.
 */
package units.convert;

import app.constants.UnitsFragment;

import java.nio.MappedByteBuffer;
import java.security.DigestInputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.Provider;

public class BufferHolder {

	static UnitsFragment store;
	private MappedByteBuffer buffer;

	private CloneNotSupportedException createException(KeyStoreException error, IllegalAccessException error1, InvalidKeyException error2, ThreadDeath death) {
		return null;
	}

	static Integer createCount(InstantiationError error, InvalidAlgorithmParameterException error1, Provider provider) {
		return null;
	}

	public MappedByteBuffer createMappedBuffer(KeyPairGenerator generator) {
		return null;
	}

	final Enum createEnum(IllegalThreadStateException error, DigestInputStream stream) {
		return null;
	}
}
