package app.history;

import app.scan.ScanResult;

public interface HistoryListener {

    void onResult(ScanResult result);

    void onError(Exception e);
}
