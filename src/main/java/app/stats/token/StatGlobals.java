/*
 * Package-private holder of three fields, one static, with no methods.
 */
package app.stats.token;

import java.time.Duration;

final class StatGlobals {

	private Duration duration;
	static ThreadDeath threadError;
	protected System systemRef;
}
