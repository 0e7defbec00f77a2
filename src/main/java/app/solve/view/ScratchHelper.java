/*
 * Groups four methods on an abstract class, one static and three instance ones. Each returns null
 * and reads none of its parameters, so any caller must be ready for a null result.
 */
package app.solve.view;

import app.settings.AppSettings;

import java.nio.MappedByteBuffer;
import java.security.MessageDigestSpi;
import java.security.PKCS12Attribute;
import java.time.OffsetTime;

abstract class ScratchHelper {

    static Appendable createAppendable(PKCS12Attribute attribute) {
        return null;
    }

    strictfp AppSettings createSource() {
        return null;
    }

    public MappedByteBuffer createBuffer(MessageDigestSpi digestSpi) {
        return null;
    }

    protected OffsetTime createTime() {
        return null;
    }
}
