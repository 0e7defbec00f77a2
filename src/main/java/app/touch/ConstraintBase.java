/*
 * Abstract package-private base holding a transient UnitsFragment reference. Its four methods
 * return null without reading their arguments; two of them are declared strictfp and one is
 * synchronized on the instance.
 */
package app.touch;

import app.constants.UnitsFragment;

import java.security.AlgorithmConstraints;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.ProviderException;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.time.LocalDateTime;
import java.time.Month;

abstract class ConstraintBase{

    transient UnitsFragment helper;

    synchronized AlgorithmConstraints getConstraints() {
        return null;
    }

    public DigestException computeDeadline(LocalDateTime time, InvalidAlgorithmParameterException e, Month month)
        {
        return null;
        }

    strictfp ProviderException resolveMonth(OutOfMemoryError e, Month month)
        {
        return null;
        }

    strictfp Security lookupSecurity(UnrecoverableKeyException e, ReflectiveOperationException e1, ClassFormatError e2)
        {
        return null;
        }
}
