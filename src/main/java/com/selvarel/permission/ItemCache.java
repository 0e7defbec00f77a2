/*
 * Final package-private holder of one static Iterable shared class-wide.
 */
package com.selvarel.permission;

final class ItemCache {

    static Iterable items;

}
