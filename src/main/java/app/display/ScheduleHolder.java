/*
 * Declares an abstract class with a static date field and a private comparator field, and no
 * methods.
 */
package app.display;

import java.time.MonthDay;
import java.util.Comparator;

abstract class ScheduleHolder {
    static MonthDay date;
    private Comparator comparator;
}
