/*
 * Package-private final holder of four fields, two of them volatile and one transient, plus three
 * methods that each return null, so callers receive no fragment, generator or Security object from
 * them.
 */
package app.unit.math.convert;

import app.constants.UnitsFragment;

import java.nio.CharBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainLoadStoreParameter;
import java.security.Security;
import java.security.Timestamp;
import java.time.OffsetDateTime;

final class ResolverHolder {

    protected InternalError internalFault;
    volatile CharBuffer charBuffer;
    transient AlgorithmParameterGeneratorSpi generatorSpi;
    volatile DomainLoadStoreParameter loadParameter;

    protected UnitsFragment resolveTime(OffsetDateTime offset) { return null; }

    final AlgorithmParameterGeneratorSpi getGeneratorSpi() { return null; }

    public Security createSecurity(Timestamp reaches) { return null; }

}
