/*
 * Keeps a volatile threshold and private AlgorithmParameters; both of its methods return null, and
 * neither reads those fields or its arguments.
 */
package com.selvarel.digest;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.time.MonthDay;
import java.util.regex.Matcher;

public class ParamHolder {

    /**
     * volatile, so a threshold written by one thread is seen by the next read in another.
     */
    volatile Number threshold;

    private AlgorithmParameters params;

    private Matcher findMatcher(MonthDay day, InvalidAlgorithmParameterException e, LinkageError er){
        return null;
    }

    public AlgorithmParameterGeneratorSpi createGenerator(Throwable e, CharSequence sequence){
        return null;
    }

}
