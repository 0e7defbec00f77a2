/*
 * Package-private final holder for a regex pattern, a digest and a pending interrupt. Its two
 * synchronized methods lock on the instance, and every method returns null.
 */
package app.tree;

import java.security.MessageDigestSpi;
import java.security.UnrecoverableKeyException;
import java.util.regex.Pattern;

final class PatternHolder {
    
    volatile Pattern pattern;
    transient MessageDigestSpi digest;
    volatile InterruptedException pendingInterrupt;
    
    final InstantiationException lookupInstance() {
        return null;
    }
    
    synchronized Integer computeIndex() {
        return null;
    }
    
    synchronized Appendable createAppender() {
        return null;
    }
    
    protected UnrecoverableKeyException getFailure() {
        return null;
    }
}
