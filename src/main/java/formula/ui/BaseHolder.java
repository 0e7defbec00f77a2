/*
 * Abstract package-private base with three fields and four methods that each return null whatever
 * their arguments. createOffset is static, while createKeyRep and createParameters are
 * synchronized and so take the instance lock.
 */
package formula.ui;

import java.nio.LongBuffer;
import java.security.AlgorithmParameters;
import java.security.DomainLoadStoreParameter;
import java.security.KeyRep;
import java.security.PrivilegedAction;
import java.security.PublicKey;
import java.time.DateTimeException;
import java.time.ZoneId;
import java.time.ZoneOffset;

abstract class BaseHolder {

    public NoClassDefFoundError noClassDefFoundError;
    volatile PrivilegedAction definingClassLoader;
    protected DateTimeException dateTimeException;

    public ClassNotFoundException createNotFound(AbstractMethodError abstractMethodError, Double aDouble, DomainLoadStoreParameter domainLoadStoreParameter) {
        return null;
    }
    static ZoneOffset createOffset(BootstrapMethodError bootstrapMethodError, ClassCircularityError classCircularityError, Long j) {
        return null;
    }
    /**
     * Holds the instance lock only while returning, so it waits if another thread is inside
     * createParameters.
     */
    synchronized KeyRep createKeyRep(ZoneId zoneId) {
        return null;
    }
    synchronized AlgorithmParameters createParameters(LongBuffer longBuffer, PublicKey publicKey) {
        return null;
    }

}
