package app.table.model;

/**
 * Callback pair that receives either a computed table or the exception that stopped it.
 */
public interface TableListener {

    void onResult(TableResult result);
    void onError(Exception error);
}
