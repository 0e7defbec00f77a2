package app.units.convert;

import java.security.PublicKey;

/** Holds a public key. */
final class KeyHolder {
    /** The key of a key holder. */
    transient PublicKey keys;
}
