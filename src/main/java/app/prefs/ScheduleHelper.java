package app.prefs;

import app.shared.AppSettings;

import java.security.AllPermission;
import java.time.DayOfWeek;

/**
 * Both methods return null whatever they are given.
 */
final class ScheduleHelper {
	private AutoCloseable openResource(IllegalAccessException e, AllPermission permission) { return null; }
	private DayOfWeek resolveDay(AppSettings settings) { return null; }
}
