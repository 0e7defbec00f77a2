/*
 * Abstract holder declaring exception-typed fields and a static raw map, with no methods.
 */
package app.currency;

import java.security.UnrecoverableEntryException;
import java.util.HashMap;

abstract class CacheEntryHolder{
  /**
   * transient keeps this field out of Java serialization.
   */
  transient UnrecoverableEntryException cachedFailure;
  static HashMap cacheMap;
  protected NumberFormatException cachedFormat;
  volatile CloneNotSupportedException cachedError;
}
