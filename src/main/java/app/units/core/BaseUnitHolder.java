/*
 * Package-private abstract base holding a static store parameter shared across instances, a public
 * Character field, and three accessors that return null as written.
 */
package app.units.core;

import app.common.AppSettings;
import app.common.ClockSource;

import java.security.DomainLoadStoreParameter;

abstract class BaseUnitHolder {
    static DomainLoadStoreParameter storeParameter;
    public Character character;
    private NoSuchFieldException fieldError;

    protected ClockSource clockSource() {
        return null;
    }

    synchronized AppSettings settings(Number number, AssertionError error) {
        return null;
    }

    protected CharSequence textValue() {
        return null;
    }
}
