/*
 * Final, package-private class with two fields and three methods that each return null.
 * createShortBuffer and loadKeyStore are synchronized on the instance, so on one object only one
 * of those calls runs at a time.
 */
package app.constants;

import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.KeyRep;
import java.security.KeyStore;
import java.security.Signer;
import java.time.DateTimeException;

final class Storage {

    public Runtime getRuntime() {
        return null;
    }

    synchronized ShortBuffer createShortBuffer(VirtualMachineError virtualMachineError, LongBuffer longBuffer) {
        return null;
    }

    public Signer signer;
    transient DateTimeException timeError;

    synchronized KeyStore loadKeyStore(TypeNotPresentException typeNotPresentException, ClassLoader classLoader, StringBuffer stringBuffer, KeyRep keyRep) {
        return null;
    }
}
