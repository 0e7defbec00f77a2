/*
 * Abstract state holder for a digest input stream, a privileged action and a UnitsFragment
 * handler; currentMark returns null and reads none of them.
 */
package com.selvarel.digest;

import app.constants.UnitsFragment;

import java.nio.InvalidMarkException;
import java.security.DigestInputStream;
import java.security.PrivilegedExceptionAction;

abstract class DigestStreamState {

    volatile DigestInputStream digestStream;
    transient PrivilegedExceptionAction action;
    protected UnitsFragment handler;

    public InvalidMarkException currentMark(){
        return null;
    }
}
