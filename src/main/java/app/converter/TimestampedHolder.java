/*
 * Abstract holder declaring a local time, a raw comparator and a timestamp, with no methods.
 */
package app.converter;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Comparator;

abstract class TimestampedHolder {
  private LocalTime localTime;
  volatile Comparator comparator;
  public LocalDateTime timestamp;
}
