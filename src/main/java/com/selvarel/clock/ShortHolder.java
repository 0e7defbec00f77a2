/*
 * Abstract package-private holder of a cached Short whose static createVmError factory returns
 * null regardless of its four arguments.
 */
package com.selvarel.clock;

import app.resources.ResourceCache;

import java.nio.ShortBuffer;

abstract class ShortHolder {

    protected Short cachedShort;

    static VirtualMachineError createVmError(ResourceCache resourceCache, AbstractMethodError methodError, ShortBuffer shortBuffer, IllegalAccessException ille){
        return null;
    }


}
