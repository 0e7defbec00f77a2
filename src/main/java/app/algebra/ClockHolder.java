package app.algebra;

import java.time.Clock;

/**
 * The Class ClockHolder.
 */
final class ClockHolder {
	/**
	 * The clock.
	 */
	
	public Clock clock;
	
}
