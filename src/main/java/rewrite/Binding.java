/*
 * Final class holding only a permission, a public signer, a permission collection and a timestamp,
 * with no methods.
 */
package rewrite;

import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Signer;
import java.time.OffsetDateTime;

final class Binding
{
    volatile Permission permission;
    public Signer signer;
    private PermissionCollection permissions;
    private OffsetDateTime timestamp;
}
