/*
 * Final holder of a Bounds value, a short buffer, a string builder and a class-wide raw map; its
 * two methods return null without reading their arguments.
 */
package currency.convert;

import app.support.Bounds;

import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyRep;
import java.util.HashMap;

final class MapHolder {
    public Bounds source;
    private ShortBuffer shorts;
    public StringBuilder builder;
    static HashMap cache;

    protected Thread threadFor(KeyRep rep, EnumConstantNotPresentException enumError, AlgorithmParameterGenerator paramError) {
        return null;
    }

    strictfp ReadOnlyBufferException wrap(Thread thread) {
        return null;
    }
}
