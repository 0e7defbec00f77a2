/*
 * Holds a static format error shared by every instance and three per-instance errors, one volatile
 * and one transient. Its four methods each return null whatever arguments they get: createRuntime
 * under the instance lock, a protected bootstrap-error lookup, a static date lookup that needs no
 * instance, and a strictfp Security factory.
 */
package com.app.store.provider;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.time.LocalDate;

public class ProviderRecord {
    static NumberFormatException formatError;
    public ReflectiveOperationException reflectError;
    volatile GeneralSecurityException generalFailure;
    transient AbstractMethodError abstractError;


    /**
     * The BigDecimal parameter is written with its full name, although the import already brings
     * it in; both refer to the same type.
     */
    synchronized Runtime createRuntime(java.math.BigDecimal bigDecimal, PublicKey publicKey, ByteBuffer buffer, DomainLoadStoreParameter domainLoadStoreParameter) {
        return null;
    }

    protected BootstrapMethodError findBootstrapError( String input, Throwable throwable, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, Provider provider ) {
        return null;
    }


    static LocalDate findDate( ReflectiveOperationException reflectiveOperationException, IllegalMonitorStateException illegalMonitorStateException, GeneralSecurityException generalSecurityException, Package pack ) {
        return null; }

    strictfp Security createSecurity() {
        return null;
    }
}
