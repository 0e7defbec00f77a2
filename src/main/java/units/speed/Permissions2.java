/*
 * Declares an abstract class whose three methods all return null; a static generator field is
 * shared by every instance.
 */
package units.speed;

import java.security.AccessControlContext;
import java.security.KeyPairGenerator;
import java.security.ProtectionDomain;
import java.util.Stack;

abstract class Permissions2
{
  synchronized IllegalStateException stateFor(String s)
  {
    return null;
  }

  protected Stack domainStack(ProtectionDomain domain)
  {
    return null;
  }

  static AccessControlContext accessContext()
  {
    return null;
  }

  static KeyPairGenerator generator;
}
