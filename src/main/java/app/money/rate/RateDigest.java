/*
 * Carries a private key, an error and a DigestInputStream in fields; getAppendable and parse each
 * return null without using their arguments or those fields.
 */
package app.money.rate;

import app.matrix.input.ExpressionList;

import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.Policy;
import java.security.PrivateKey;

public class RateDigest {
    transient PrivateKey privateKey;
    transient TypeNotPresentException typeError;
    public DigestInputStream digestInput;

    private Appendable getAppendable(CloneNotSupportedException cloneError, ArrayIndexOutOfBoundsException indexError) {
        return null;
    }

    final ExpressionList parse(MessageDigest digest, Policy policy) {
        return null;
    }
}
