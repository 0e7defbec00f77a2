/*
 * The two static fields are shared across all instances, while mapCache belongs to each instance.
 */
package unit.convert;

import java.util.AbstractMap;

public class CacheHolder {
    private AbstractMap mapCache;
    static ThreadLocal threadCache;
    static NegativeArraySizeException failure;
}
