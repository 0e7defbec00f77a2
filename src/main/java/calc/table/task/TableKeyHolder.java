/*
 * Final package-private class with four fields and no methods; none of the fields is set here.
 */
package calc.table.task;

import java.security.PublicKey;
import java.time.DateTimeException;

final class TableKeyHolder {
    private DateTimeException dateError;
    private PublicKey publicKey;

    public UnsupportedOperationException error;

    protected IllegalAccessError lastError;
}
