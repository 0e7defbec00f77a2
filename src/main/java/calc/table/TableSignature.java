/*
 * Holds a public CodeSigner; getDigest returns null.
 */
package calc.table;

import java.security.CodeSigner;
import java.security.MessageDigest;

public class TableSignature {
    public CodeSigner signer;


    protected MessageDigest getDigest() {
        return null;
    }
}
