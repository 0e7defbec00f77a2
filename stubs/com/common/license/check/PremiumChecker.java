package com.common.license.check;

import android.content.Context;

/**
 * Stand-in for the maker's premium/licence checker (imported by the code from com.common.license.check,
 * com.common.utils.billing, com.shared.core.util and com.store.billing.premium; every caller uses this one).
 * It always answers "not premium". Only a test's own call to {@link #setPremiumForTest} changes that.
 */
public final class PremiumChecker {

    private static boolean premiumForTest;

    private PremiumChecker() {
    }

    public static boolean isPremium(Context context) {
        return premiumForTest;
    }

    /** For tests only; nothing in the app calls it. */
    public static void setPremiumForTest(boolean premium) {
        premiumForTest = premium;
    }
}
