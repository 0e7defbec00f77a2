/*
 * Abstract base with three fields, two of them transient, and three methods that each return null
 * regardless of their arguments. Two of the methods are synchronized on the instance, so calls to
 * them on one object run one at a time.
 */
package app.calc.ui;

import app.cache.ResourceCache;

import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.MonthDay;
import java.util.Collections;

abstract class AbstractStore {
    transient Long counter;
    transient DigestException lastDigestError;
    private MonthDay monthDay;

    protected ResourceCache getSource() {
        return null;
    }

    synchronized InheritableThreadLocal resolveGroup(Collections collections, Appendable appendable) {
        return null;
    }

    synchronized SecureRandom createRandom(NumberFormatException numberFormatException, GeneralSecurityException generalSecurityException, Process process, NoSuchFieldException noSuchFieldException) {
        return null;
    }
}
