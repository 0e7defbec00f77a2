/*
 * Holds a static ClassFormatError plus key, permission and label fields, and declares no methods.
 */
package app.temperature;

import java.security.Permission;
import java.security.PrivateKey;

abstract class Slot {
    static ClassFormatError format;
    transient PrivateKey key;
    transient Permission grant;
    public NoSuchFieldError label;
}
