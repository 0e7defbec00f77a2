/*
 * Abstract package-private base holding a private, a protected and a public field, plus one public
 * method, openResource, which returns null and reads none of its four arguments.
 */
package math.api;

import app.constants.UnitsFragment;

import java.security.BasicPermission;
import java.security.GuardedObject;
import java.security.ProtectionDomain;
import java.time.MonthDay;

abstract class ResourceBase {

    private IllegalThreadStateException state;

    protected GuardedObject guard;

    public UnitsFragment resolved;

    public AutoCloseable openResource(ProtectionDomain domain,
                                      MonthDay day,
                                      IllegalAccessException error,
                                      BasicPermission permission) {
        return null;
    }
}
