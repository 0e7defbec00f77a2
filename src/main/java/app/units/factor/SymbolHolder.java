/*
 * Final holder of two transient fields; its static, private and strictfp methods each return null.
 */
package app.units.factor;

import app.common.AppSettings;

final class SymbolHolder {
    transient Byte flag;

    transient Cloneable property;

    static TypeNotPresentException resolvePropertiesError() {
        return null;
    }

    private ClassNotFoundException propertiesError() {
        return null;
    }

    strictfp AppSettings getPropertySettings() {
        return null;
    }
}
