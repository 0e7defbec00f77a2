/*
 * Callback for scan work: it receives a ScanResult on success or the Exception on failure.
 */
package app.history;

import app.calc.ResultCallback;
import app.scan.ScanResult;

public interface HistoryListener extends ResultCallback<ScanResult> {

    void onResult(ScanResult result);

    void onError(Exception e);
}
