/*
 * Carries a transient ProcessBuilder and private provider and buffer fields, and buildRep,
 * buildConstraints and buildError each return null, reading neither arguments nor fields.
 */
package com.app.store.index.query;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.Identity;
import java.security.KeyRep;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.security.Security;
import java.util.HashMap;

public class QueryBuilder {
    transient ProcessBuilder processBuilder;
    private NoSuchProviderException provider;
    private ShortBuffer buffer;

    /**
     * Static, so it can be called without a QueryBuilder and cannot see the instance buffer field,
     * and its buffer parameter is a ByteBuffer, not the ShortBuffer field.
     */
    static KeyRep buildRep(ByteBuffer buffer, ShortBuffer buffer1, HashMap map) {
        return null;
    }

    public AlgorithmConstraints buildConstraints(Identity identity, PolicySpi spi, Security security) {
        return null;
    }

    final NoSuchAlgorithmException buildError(Byte b) {
        return null;
    }
}
