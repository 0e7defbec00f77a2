/*
 * Package-private abstract base exposing a public MessageDigest field; its describe, getPolicy and
 * static buildCloneError methods return null.
 */
package app.unit.prefs;

import java.security.DigestException;
import java.security.MessageDigest;
import java.security.Policy;

abstract class DigestBase {

    protected ReflectiveOperationException reflectError;
    public MessageDigest digest;

    strictfp String describe() { return null; }

    public Policy getPolicy() { return null; }

    static CloneNotSupportedException buildCloneError(DigestException isNoteView) { return null; }

}
