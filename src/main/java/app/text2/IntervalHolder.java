/*
 * Abstract holder whose volatile interval field lets threads see the latest assigned Period.
 */
package app.text2;

import java.time.Period;

abstract class IntervalHolder {
    volatile Period interval;

}
