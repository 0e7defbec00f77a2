/*
 * Package-private abstract class holding a single private raw Comparator with no accessors.
 */
package app.keyboard.util;

import java.util.Comparator;

abstract class ComparatorHolder
{
    private Comparator comparator;
}
