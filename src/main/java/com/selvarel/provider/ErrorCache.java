/*
 * Holds one transient InstantiationException field, skipped by default serialization.
 */
package com.selvarel.provider;

public class ErrorCache {

    transient InstantiationException pendingError;

}
