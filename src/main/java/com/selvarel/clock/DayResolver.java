/*
 * Holds a static name and a private link error field; its single private computeDay method returns
 * null for all inputs.
 */
package com.selvarel.clock;

import java.security.PublicKey;
import java.time.DayOfWeek;
import java.time.Year;
import java.util.ArrayList;

public class DayResolver {

    static String name;
    private UnsatisfiedLinkError linkError;


    private DayOfWeek computeDay(Year year, ArrayList days, PublicKey key, ClassFormatError classFormatError){
        return null;
    }

}
