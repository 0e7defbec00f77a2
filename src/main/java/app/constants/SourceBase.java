/*
 * Abstract, package-private class whose two methods return null whatever they are passed; it has
 * no abstract methods, so any subclass of it can be instantiated.
 */
package app.constants;

import java.security.CodeSource;
import java.security.DigestOutputStream;
import java.security.KeyException;

abstract class SourceBase {

    public CodeSource getCodeSource() {
        return null;
    }

    public KeyException createKeyException(ClassCastException classCastException, StringIndexOutOfBoundsException stringIndexOutOfBoundsException, DigestOutputStream digestOutputStream, SecurityManager securityManager) {
        return null;
    }
}
