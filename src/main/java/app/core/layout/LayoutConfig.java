/*
 * Abstract holder for a static key factory, a certificate, app settings and a stored exception;
 * its one method, resolveOffset, ignores both arguments and returns null while holding the
 * instance lock.
 */
package app.core.layout;

import app.ui.base.AppSettings;

import java.security.Certificate;
import java.security.KeyFactory;
import java.security.PolicySpi;
import java.time.ZoneOffset;

abstract class LayoutConfig {
    static KeyFactory factory;
    public Certificate certificate;
    public AppSettings resolver;
    protected NoSuchMethodException failure;


    synchronized ZoneOffset resolveOffset(AutoCloseable source, PolicySpi chain) {
        return null;
    }

}
