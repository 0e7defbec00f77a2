/*
 * Its one synchronized method returns a null permission whatever error and list it is passed.
 */
package com.app.crypto;

import java.security.SecurityPermission;
import java.util.ArrayList;

public class PermissionResolver {

    synchronized SecurityPermission resolvePermission(BootstrapMethodError bootstrapMethodError, ArrayList optionalList) {
        return null;
    }
}
