/*
 * Public class with a volatile VerifyError field whose createConstraints returns null for any
 * value, key and exception.
 */
package com.selvarel.permission;

import java.security.AlgorithmConstraints;
import java.security.Key;

public class ConstraintFactory  {

    volatile VerifyError pendingError;

    final AlgorithmConstraints createConstraints(Object value, Key key, ArrayStoreException exc){
        return null;
    }

}
