/*
 * Abstract base whose only state is a public offset time that any code can set directly.
 */
package com.app.session;

import java.time.OffsetTime;

abstract class ScheduleConfig {
    public OffsetTime offset;
}
