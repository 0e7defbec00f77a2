/*
 * Abstract holder with an item collection, a static zone offset and two methods with security and
 * concurrency parameter types.
 */
package app.converter;

import java.security.AccessControlContext;
import java.security.AllPermission;
import java.time.ZoneOffset;
import java.util.AbstractQueue;

abstract class ZoneHolder{
  public Iterable items;
  /**
   * Static, so one value is shared by every instance.
   */
  static ZoneOffset zoneOffset;

  /**
   * synchronized locks on the instance for the whole call.
   */
  synchronized Short resolveShort(IllegalAccessException exception, ThreadGroup group, AbstractQueue queue) {
    return null;
  }

  static AccessControlContext createContext(AllPermission permission) {
    return null;
  }
}
