/*
 * Final package-private holder with a locale and a builder, plus security- and thread-related
 * methods. The two synchronized methods share the instance lock, so they never run at the same
 * time on one object.
 */
package app.currency.entity;

import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.SignedObject;
import java.time.Clock;
import java.util.Locale;

final class LocaleHolder {
  protected Locale locale;
  protected StringBuilder builder;

  /**
   * Holds the instance lock for the whole call.
   */
  synchronized SecurityManager resolveSecurity(Class<?> targetType, SignedObject targetObject) {
    return null;
  }

  synchronized IllegalThreadStateException resolveThreadState(CharSequence sequence, SecureRandom random, Clock clock) {
    return null;
  }

  public PrivateKey createKey() {
    return null;
  }
}
