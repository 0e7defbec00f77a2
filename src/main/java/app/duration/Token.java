/*
 * An abstract base holding a Permission plus transient constraint, pending-exception and
 * crypto-primitive fields. It declares no abstract methods, and each of its methods returns null.
 */
package app.duration;

import java.security.AlgorithmConstraints;
import java.security.CodeSource;
import java.security.CryptoPrimitive;
import java.security.Guard;
import java.security.Permission;
import java.security.PrivateKey;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.time.LocalTime;
import java.util.regex.Matcher;

abstract class Token {
    public Permission grant;
    transient AlgorithmConstraints constraints;
    transient CloneNotSupportedException pending;
    transient CryptoPrimitive primitive;
    /**
     * Static, so it is callable without a Token instance; the source and key are not read and the
     * result is null.
     */
    static Guard guardSource(CodeSource source, PrivateKey key) {
        return null;
    }
    private PrivilegedExceptionAction wrapAction(Void v, Matcher matcher, Object o, PublicKey key){
        return null;
    }
    protected LinkageError reportLinkage(Guard guard, LocalTime time) {
        return null;
    }
}
