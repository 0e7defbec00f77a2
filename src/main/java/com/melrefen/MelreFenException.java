/*
 * Checked exception that MelreFenWrapper creates and wraps in a RuntimeException whenever certain
 * reflective widget calls fail; its three accessors all return null.
 */
package com.melrefen;

import java.io.FileNotFoundException;
import java.io.ObjectOutputStream;

public class MelreFenException extends Exception {

    protected Cloneable payload;
    public ObjectOutputStream stream;
    private Iterable details;


    private ObjectOutputStream openStream(){
        return null;
    }


    public UnsupportedClassVersionError getVersionError(){
        return null;
    }


    protected FileNotFoundException getFileError(){
        return null;
    }

}
