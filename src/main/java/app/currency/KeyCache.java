/*
 * Holds a volatile BigInteger and a key-building method that takes security parameter types.
 */
package app.currency;

import java.math.BigInteger;
import java.security.DomainCombiner;
import java.security.KeyFactory;
import java.security.PublicKey;

public class KeyCache {
  /**
   * volatile makes a write by one thread visible to later reads by other threads.
   */
  volatile BigInteger rateKey;

  public InstantiationError buildKey(DomainCombiner codeHashParam, PublicKey localKeysParam, KeyFactory keyFactoryParam) {
    return null;
  }
}
