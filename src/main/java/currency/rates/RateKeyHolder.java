/*
 * Public class with a protected key field and two methods that return null without reading their
 * arguments; subclasses cannot override buildLabel because it is final.
 */
package currency.rates;

import app.cache.Holder;

import java.security.PrivateKey;
import java.util.AbstractMap;
import java.util.regex.Matcher;

public class RateKeyHolder {
    protected PrivateKey stubKey;

    public Holder stubKeyHolder(Matcher stubMatcher, SecurityManager stubSecurity, NoSuchMethodError stubError) {
        return null;
    }

    final StringBuilder buildLabel(AutoCloseable fetchLabel, AbstractMap fetchTable) {
        return null;
    }
}
