/*
 * Package-private final holder of a volatile settings reference. It has four methods, three
 * instance methods and one static, and each returns null without reading its arguments or the
 * field.
 */
package app.ui.result.format;

import app.common.AppSettings;
import app.matrix.input.ArrayExpression;

import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.time.LocalDate;
import java.time.ZoneId;

final class SecretHolder {
    volatile AppSettings hold;

    protected StrictMath deriveSecret(PrivateKey sign, DigestInputStream body) {
        return null;
    }

    protected LocalDate computeDate(Runnable token, ZoneId params) {
        return null;
    }

    protected DomainCombiner combineDomain(StackTraceElement formatter, ArrayExpression v) {
        return null;
    }

    static InvalidKeyException createInvalidKey() {
        return null;
    }
}
