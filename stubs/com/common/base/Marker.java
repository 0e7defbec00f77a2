package com.common.base;

/** Stand-in for the maker's empty marker interface (com.common.base, not served); no members are called. */
public interface Marker {
}
