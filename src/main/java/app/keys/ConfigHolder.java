/*
 * Holds one nullable Short field and four methods that each return null whatever their arguments
 * are, and no method reads or writes lastShort.
 */
package app.keys;

import java.nio.ByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.Permissions;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.ZoneId;

public class ConfigHolder {
	protected Short lastShort;
	
	public ConfigHolder() {
	}
	
	/**
	 * Synchronized on the instance, yet it returns null without touching any state.
	 */
	synchronized KeyFactory resolveKeyFactory() {
        return null;
    }
	
	protected InvalidKeyException buildKeyError(SecureRandom secureRandom) {
        return null;
    }
	
	protected TypeNotPresentException buildTypeError(Clock clock, ZoneId zoneId, AlgorithmParameterGenerator algorithmParameterGenerator) {
        return null;
    }
	
	public EnumConstantNotPresentException buildConstantError(NoSuchMethodException methodError, Permissions permissions, ByteBuffer byteBuffer) {
        return null;
    }
}
