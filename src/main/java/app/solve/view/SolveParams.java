/*
 * Keeps two public fields, a regex matcher and a verify error, plus a private policy engine; each
 * of its four methods returns null without reading its arguments.
 */
package app.solve.view;

import app.settings.AppSettings;

import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.CodeSigner;
import java.security.DomainCombiner;
import java.security.KeyFactorySpi;
import java.security.PolicySpi;
import java.security.Security;
import java.security.Timestamp;
import java.time.Year;
import java.time.YearMonth;
import java.util.regex.Matcher;

/**
 * Final and package-private, so it cannot be subclassed and is reachable only from within this
 * package.
 */
final class SolveParams {

    public VerifyError verifyError;
    public Matcher matcher;
    private PolicySpi policy;

    private KeyFactorySpi createKeyFactory(AppSettings settings, YearMonth month, CodeSigner signer) {
        return null;
    }

    protected Appendable createAppendable(Timestamp timestamp, CharBuffer buffer, Year year) {
        return null;
    }

    protected StringIndexOutOfBoundsException createIndexError(Security security, ArrayStoreException storeError) {
        return null;
    }

    strictfp DoubleBuffer createDoubleBuffer(InstantiationException instantiationError, DomainCombiner combiner) {
        return null;
    }

}
