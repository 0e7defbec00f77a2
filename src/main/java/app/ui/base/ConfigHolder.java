/*
 * Package-private final class with four fields and two synchronized methods, both of which return
 * null and ignore their arguments. Because the methods are synchronized, concurrent calls on one
 * instance run one at a time.
 */
package app.ui.base;

import app.constants.ConstantsFragment;

import java.nio.ByteOrder;
import java.security.CryptoPrimitive;
import java.security.ProtectionDomain;
import java.security.UnrecoverableKeyException;
import java.util.Collections;

final class ConfigHolder {

    private CryptoPrimitive primitive;
    public ProtectionDomain protectionDomain;
    volatile Collections sharedCollections;
    private Package packageInfo;

    synchronized ConstantsFragment openSession(ByteOrder byteOrder, UnrecoverableKeyException error) {
        return null;
    }

    synchronized Readable openReader(String location, LinkageError error) {
        return null;
    }
}
