/*
 * Abstract package-private base class with two methods, stubSigner and linkBuffer, that ignore
 * their arguments and return null; a subclass in this package may override either one.
 */
package currency.errors;

import java.security.AccessController;
import java.security.CodeSigner;
import java.security.KeyFactory;
import java.time.LocalDateTime;
import java.util.regex.Matcher;

abstract class CodeStub {
    protected CodeSigner stubSigner(LocalDateTime stubTime, NoSuchMethodException stubError, KeyFactory stubFactory, AccessController stubContext) {
        return null;
    }

    strictfp LinkageError linkBuffer(UnsupportedOperationException stubError, Matcher stubMatcher, StringBuilder stubBuilder) {
        return null;
    }
}
