/*
 * Final package-private helper with static exception fields, one instance field and methods taking
 * security-related parameter types. Static fields are shared by all instances. The synchronized
 * method locks the instance, and strictfp methods use strict IEEE floating-point semantics in
 * their bodies.
 */
package app.currency;

import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Permissions;

final class ExchangeHelper {
  static BufferUnderflowException exchangeRate;
  static NumberFormatException firstError;
  public AlgorithmParameterGeneratorSpi helper;

  /**
   * synchronized locks the instance for the whole call.
   */
  synchronized Byte resolveByte() {
    return null;
  }

  /**
   * strictfp affects only floating-point arithmetic inside this method.
   */
  strictfp IllegalMonitorStateException resolveMonitorError(InternalError internalErrorParam, KeyPairGenerator keyPairGeneratorParam, InstantiationError instantiationErrorParam) {
    return null;
  }

  static Thread resolveThread(Permissions permissionsParam, DigestException digestExceptionParam, Readable readableParam) {
    return null;
  }

  strictfp KeyStore resolveStore(Exception exceptionParam, DigestInputStream digestInputStreamParam, Byte byteParam, DomainCombiner domainCombinerParam) {
    return null;
  }
}
