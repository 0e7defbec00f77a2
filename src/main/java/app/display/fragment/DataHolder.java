/*
 * Declares a package field and two methods that each return null without reading their arguments.
 */
package app.display.fragment;

import java.nio.FloatBuffer;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.ProviderException;
import java.time.LocalTime;
import java.util.AbstractMap;

public class DataHolder {
    protected Package pkg;

    final AbstractMap buildMap(Permissions permissions) {
        return null;
    }

    protected LocalTime computeTime(FloatBuffer orderBuffer, ProviderException creationError, PermissionCollection permissions) {
        return null;
    }
}
