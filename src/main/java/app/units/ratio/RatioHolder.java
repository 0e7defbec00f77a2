/*
 * Groups a regex pattern, a security provider and an evaluation handle as fields. Its final
 * package-private methods take a Byte, or a clone error together with a Long.
 */
package app.units.ratio;

import app.eval.EvalContext;
import app.eval.EvalHandle;

import java.security.Provider;
import java.util.regex.Pattern;

public class RatioHolder {
    protected Pattern pattern;

    public Provider provider;

    public EvalHandle handle;

    private InterruptedException interruptedError() {
        return null;
    }

    final EvalContext lookup(
        Byte value) {
        return null;
    }

    final BootstrapMethodError bootstrapError(
        CloneNotSupportedException cloneError, Long value) {
        return null;
    }
}
