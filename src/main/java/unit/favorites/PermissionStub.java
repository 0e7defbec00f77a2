/*
 * Public class whose two methods return null without reading their arguments.
 */
package unit.favorites;

import java.security.Permissions;

public class PermissionStub {

    public ClassLoader getLoader() {
        return null;
    }

    strictfp Permissions resolvePermissions(ProcessBuilder stubBuilder, EnumConstantNotPresentException stubError) {
        return null;
    }
}
