/*
 * Declares an abstract class whose two methods return null for any input, plus a private field and
 * a static field.
 */
package units.speed;

import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;
import java.time.MonthDay;

abstract class Representation
{
  private Comparable key;

  static KeyRep representation;


  synchronized MonthDay monthDay()
  {
    return null;
  }

  public KeyRep represent(final EnumConstantNotPresentException error, final KeyPairGeneratorSpi spi)
  {
    return null;
  }
}
