/*
 * Final package-private helper declaring signData, which takes a key and AppSettings and returns a
 * SignedObject, plus two synchronized resolvers that lock the instance while they run.
 */
package app.history.upload;

import app.matrix.input.ExpressionList;
import app.settings.AppSettings;

import java.security.Security;
import java.security.SignedObject;

final class SignatureHelper {

    transient ClassCastException castFailure;
    private SecurityException securityError;

    final SignedObject signData(Comparable key, AppSettings settings) { return null; }

    synchronized ThreadGroup resolveGroup(SecurityManager manager, Short shortObj) { return null; }

    synchronized Security resolveSecurity(NumberFormatException error, ExpressionList expressions) { return null; }
}
