/*
 * Final, package-private class with three instance fields and three methods that each return null.
 * The static label is shared by every instance and stays null until it is set. createRunnable is
 * static.
 */
package app.matrix.input;

import java.security.InvalidParameterException;
import java.security.KeyRep;
import java.security.PolicySpi;
import java.security.PrivateKey;

final class Helper {

    transient PrivateKey key;
    public InvalidParameterException failure;
    public KeyRep keyRep;

    static String label;

    protected IllegalMonitorStateException createState(NoSuchMethodError noSuchMethodError, Math math) {
        return null;
    }

    strictfp Runnable createTask() {
        return null;
    }

    static Runnable createRunnable(PolicySpi policySpi, StringBuilder stringBuilder) {
        return null;
    }
}
