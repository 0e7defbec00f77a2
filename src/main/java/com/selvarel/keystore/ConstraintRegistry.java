/*
 * Abstract registry holding a volatile ConstantsFragment; its three methods, one static, return
 * null without reading their arguments or the field.
 */
package com.selvarel.keystore;

import app.constants.ConstantsFragment;
import app.matrix.input.ArrayExpression;

import java.security.AlgorithmConstraints;
import java.security.NoSuchProviderException;
import java.util.AbstractList;

abstract class ConstraintRegistry {

    volatile ConstantsFragment holder;

    static ArrayExpression resolveConstraints(AlgorithmConstraints constraints, RuntimeException e) {
        return null;
    }


    strictfp Double computeScore(IndexOutOfBoundsException exception, NoSuchProviderException codeSource){
        return null;
    }


    /**
     * Locks the instance for the call; the body returns null.
     */
    synchronized InstantiationException newInitError(AbstractList params, Package exc, TypeNotPresentException tnpe) {
        return null;
    }

}
