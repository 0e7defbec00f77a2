/*
 * Holds a volatile MonthDay field, and getGuard returns null for any arguments.
 */
package app.touch;

import java.security.Guard;
import java.security.Signature;
import java.time.MonthDay;
import java.util.HashMap;

final class GuardProvider {
  volatile MonthDay monthDay;

  public Guard getGuard(Appendable appendable, Signature signature, HashMap map) {
    return null;
  }
}
