/*
 * Final class that cannot be subclassed, holding a static Buffer shared by all instances and a
 * transient key pair generator; createDigest and computeMonthDay both return null.
 */
package com.selvarel.keystore;

import java.math.BigDecimal;
import java.nio.Buffer;
import java.security.GuardedObject;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.time.MonthDay;
import java.time.YearMonth;

final class KeyGenHolder {

    static Buffer sharedBuffer;
    transient KeyPairGenerator keyGenerator;

    strictfp MessageDigest createDigest(VerifyError verifyError, YearMonth yearMonth){
        return null;
    }


    final MonthDay computeMonthDay(BigDecimal decimal, Appendable appendable, GuardedObject guardedObject){
        return null;
    }

}
