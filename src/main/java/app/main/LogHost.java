/*
 * Contract for the owner of the calculation log; its nested sink takes each result through append,
 * commit and finish, in that order.
 */
package app.main;

import app.calc.result.CalcResult;

/**
 * Owner of the calculation log.
 */
public interface LogHost {

    /**
     * Receives each finished result: append it, commit the entry, then finish the run (a failed
     * run only finishes).
     */
    interface LogSink {
        void append(CalcResult result);

        void commit();

        void finish();
    }
}
