/*
 * Package-private abstract class of four methods that return null for every argument. Two are
 * synchronized on the instance, and createDateStream is final, so subclasses cannot override it.
 */
package app.units.force;

import app.settings.AppSettings;

import java.security.DigestOutputStream;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.time.LocalDate;
import java.time.OffsetDateTime;

abstract class ForceFactory {

    final DigestOutputStream createDateStream(LocalDate date , AppSettings localDate , IllegalThreadStateException digestOutputStream){
        return null;
    }
    strictfp Exception getException(){
        return null;
    }
    synchronized Appendable createAppendable(KeyPair keyPair , Package aPackage , InheritableThreadLocal inheritableThreadLocal){
        return null;
    }
    synchronized DigestOutputStream createDigestStream(KeyManagementException charList , OffsetDateTime offsetDateTime , NoSuchFieldError noSuchFieldError){
        return null;
    }
}
