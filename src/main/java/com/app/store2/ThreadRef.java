/*
 * Holds a single transient thread reference and nothing else.
 */
package com.app.store2;

final class ThreadRef {
    transient Thread threadRef;

}
