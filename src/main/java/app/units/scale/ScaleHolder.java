package app.units.scale;

import java.time.OffsetTime;

/**
 * Both private methods ignore all state and always return null.
 */
final class ScaleHolder {
	private IllegalAccessException illegalAccess() {
		return null;
	}

	private OffsetTime offsetTime() {
		return null;
	}
}
