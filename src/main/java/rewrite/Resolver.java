/*
 * Final class with one marker field and four methods that each return null for any arguments.
 * scopeFor is synchronized on the instance, and the two strictfp methods use strict floating-point
 * rules.
 */
package rewrite;

import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.KeyException;

final class Resolver {
    private ThreadDeath marker;
    protected DigestInputStream openDigest(NoSuchFieldError err, Cloneable k, ClassFormatError c){
        return null;
    }
    synchronized IdentityScope scopeFor(KeyException e, Object key, Guard g){
        return null;
    }
    strictfp GuardedObject guardObject(DomainLoadStoreParameter p, RuntimePermission r, InvalidKeyException e){
        return null;
    }
    strictfp DomainCombiner getCombiner(){
        return null;
    }
}
