/*
 * Holds a single private Period field, and no method reads or sets it.
 */
package com.app.store;

import java.time.Period;

public class Scheduler {
    private java.time.Period period;
}
