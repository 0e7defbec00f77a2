/*
 * Holds three fields and no methods: a mapped buffer, a volatile security manager and a
 * permission.
 */
package app.table.model;

import java.nio.MappedByteBuffer;
import java.security.SecurityPermission;

public class TableConfig {

    protected MappedByteBuffer mappedBuffer;
    volatile SecurityManager securityManager;
    protected SecurityPermission permission;
}
