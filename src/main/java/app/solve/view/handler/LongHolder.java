/*
 * Carries a public short buffer and a transient boxed Long, both null by default.
 */
package app.solve.view.handler;

import java.nio.ShortBuffer;

public class LongHolder {

    public ShortBuffer buffer;
    transient Long value;

}
