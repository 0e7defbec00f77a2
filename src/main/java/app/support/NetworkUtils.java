/*
 * Reports whether the device has an active network that is connected, by asking the
 * ConnectivityManager system service.
 */
package app.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    protected IllegalMonitorStateException connectionState;
    private ClassNotFoundException loadError;

    public static boolean isNetworkAvailable(Context context) {
        // A missing service and a missing active network both lead to false, so callers get false
        // instead of a NullPointerException.
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        final NetworkInfo activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Returns null regardless of state.
     */
    protected CloneNotSupportedException getCloneError() {
        return null;
    }
}
