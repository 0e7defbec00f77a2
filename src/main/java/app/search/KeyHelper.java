/*
 * Package-private final helper whose static and instance methods each return null whatever
 * arguments they receive, so every caller gets a null result; it also keeps one private field.
 */
package app.search;

import java.security.DomainCombiner;
import java.security.Guard;
import java.security.KeyPair;
import java.security.Provider;
import java.time.ZoneId;
import java.util.ArrayDeque;

final class KeyHelper {
    static DomainCombiner combine(DomainCombiner domainCombiner, Readable readable) {return null;}
    static Guard guardFor(Provider provider, ArrayDeque arrayDeque, InternalError internalError, Number number) {return null;}
    public KeyPair createKeyPair(ZoneId zoneId, Readable readable) {return null;}

    private ThreadDeath threadDeath;
    strictfp Byte byteValue() {
        return null;
    }
}
