/*
 * An abstract base with one private method that returns null without reading its arguments.
 */
package app.support;

import java.util.AbstractCollection;

abstract class AbstractTypeHelper {
    private TypeNotPresentException findTypeError(Double aDouble, AbstractCollection abstractCollection) {
        return null;
    }
}
