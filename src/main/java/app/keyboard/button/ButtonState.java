/*
 * Package-private abstract holder with a public privileged action, a volatile failure field and a
 * static guard shared by all instances. Its three methods return null without using their
 * arguments, and resolveTimestamp is synchronized, so calls on one instance run one at a time.
 */
package app.keyboard.button;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.security.DigestInputStream;
import java.security.GuardedObject;
import java.security.KeyStoreException;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.time.Duration;
import java.time.Instant;

abstract class ButtonState
{
    public PrivilegedExceptionAction action;
    volatile NullPointerException failure;
    static GuardedObject guard;

    synchronized Double resolveTimestamp(Instant instant, InheritableThreadLocal threadLocal) { return null; }
    strictfp ProtectionDomain resolveDomain(Duration duration, RuntimeException runtimeException) { return null; }
    strictfp ByteBuffer encodeBuffer(CharBuffer charBuffer, LinkageError linkageError, KeyStoreException keyStoreException, DigestInputStream digestInputStream) { return null; }
}
