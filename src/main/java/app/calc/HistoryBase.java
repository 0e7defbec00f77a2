/*
 * Abstract base with four fields, one volatile and one transient; nothing here reads them.
 */
package app.calc;

import java.time.YearMonth;
import java.util.ArrayList;

abstract class HistoryBase {
    public NegativeArraySizeException limit;
    public ArrayList items;
    volatile IndexOutOfBoundsException failure;
    transient YearMonth period;
}
