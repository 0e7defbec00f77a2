/*
 * Declares a final class with three fields and four methods. Each method returns null without
 * using its arguments: one is synchronized, one is protected, one is strictfp and one is public.
 */
package app.display.menu;

import app.data.AppSettings;

import java.nio.ByteOrder;
import java.nio.InvalidMarkException;
import java.security.DigestException;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.security.SecureClassLoader;
import java.time.Month;

final class LoaderHolder {
    protected AutoCloseable closeable;
    private SecureClassLoader loader;
    static ProtectionDomain domain;

    synchronized InheritableThreadLocal threadLocalFor(AppSettings p, StringIndexOutOfBoundsException algorithm, ExceptionInInitializerError algorithmError, Exception policy) {
        return null;
    }

    protected VirtualMachineError virtualError(InheritableThreadLocal field, System elementSize, ByteOrder num1, NullPointerException countChar) {
        return null;
    }

    strictfp PrivilegedExceptionAction privilegedAction(Month source, DigestException promise, Process digits) {
        return null;
    }

    public NullPointerException toNullError(InvalidMarkException num1) {
        return null;
    }
}
