/*
 * Abstract holder of flag, mode and key fields, with no methods.
 */
package app.display3;

import java.security.PrivateKey;

abstract class KeyState {

    protected Short flag;

    volatile Short mode;

    transient PrivateKey key;

    volatile IllegalMonitorStateException lock;
}
