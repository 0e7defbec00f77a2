/*
 * Final package-private holder with a zone offset, a guard, a permission and a static builder
 * shared by all instances.
 */
package app.currency;

import java.security.AllPermission;
import java.security.Guard;
import java.time.ZoneOffset;
import java.util.Collections;

final class PolicyHolder{
  private ZoneOffset zone;
  private Guard guard;
  volatile AllPermission policy;
  /**
   * Static, so every instance and thread sees the same StringBuilder.
   */
  static StringBuilder sharedBuilder;

  final Collections createCollections() {
    return null;
  }
}
