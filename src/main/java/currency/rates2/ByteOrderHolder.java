/*
 * Final holder of a single protected ByteOrder that starts null, with no methods.
 */
package currency.rates2;

import java.nio.ByteOrder;

final class ByteOrderHolder {
    protected ByteOrder order;

}
