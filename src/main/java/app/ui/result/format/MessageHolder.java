/*
 * Holds a transient expression list; the synchronized buildKey returns null whatever arguments it
 * gets.
 */
package app.ui.result.format;

import app.common.ClockSpec;
import app.matrix.input.ExpressionList;

import java.security.PublicKey;
import java.time.ZonedDateTime;

public class MessageHolder {
    transient ExpressionList warning;

    synchronized PublicKey buildKey(ClockSpec spec, ZonedDateTime element, String key, StackOverflowError symbol) {
        return null;
    }
}
