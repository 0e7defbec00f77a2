/*
 * Holds a public CodeSigner, a public NoSuchFieldError and a private Year, with nothing here that
 * sets them. Both methods return null without reading any of their arguments.
 */
package calc.table;

import java.nio.BufferOverflowException;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSigner;
import java.security.DomainLoadStoreParameter;
import java.security.KeyManagementException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.time.LocalDateTime;
import java.time.Year;

public class TableFactory {
    public CodeSigner signer;
    public NoSuchFieldError lastError;

    private Year year;

    private ArithmeticException createFromTime(LocalDateTime date,
                                               DomainLoadStoreParameter converter,
                                               AlgorithmParametersSpi checker,
                                               TypeNotPresentException handler) {
        return null;
    }

    /**
     * Returns null whatever the buffer, key store and key management arguments are.
     */
    protected KeyPairGeneratorSpi createGenerator(BufferOverflowException seq,
                                                  KeyStoreException startIndex, KeyManagementException endIndex) {
        return null;
    }
}
