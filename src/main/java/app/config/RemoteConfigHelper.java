/*
 * RemoteConfig backed by Firebase Remote Config that also drives the update prompt for a suspended
 * app. The constructor builds the local defaults. apply must come next: it keeps a weak reference
 * to the activity, sets up the FirebaseRemoteConfig singleton with those defaults, starts an
 * asynchronous fetch and checks for an update at once against the values active at that moment.
 * Until apply runs, isEnabled and getValue answer from the defaults; afterwards they read the
 * Firebase instance.
 */
package app.config;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.common.license.check.PremiumChecker;
import com.common.utils.store.StoreLauncher;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.main.CalculatorActivity;

import java.io.OutputStream;
import java.lang.ref.WeakReference;

public class RemoteConfigHelper
implements RemoteConfig {
    private static final String TAG = "RemoteConfigHelper";
    private ConfigDefaults defaults;
    private WeakReference<CalculatorActivity> activityRef;
    private FirebaseRemoteConfig firebaseConfig;
    private AppConfigSource source;

    public RemoteConfigHelper() {
        this.defaults = ConfigProvider.createDefaults();
        // Builds the defaults map now so that isEnabled and getValue have values to return before
        // apply.
        this.defaults.getDefaults();
    }

    @Override
    public void fetch() {
        // Reads firebaseConfig, so fetch needs apply to have run first.
        boolean isDeveloperMode = this.firebaseConfig.getInfo().getConfigSettings().isDeveloperModeEnabled();
        // The value is in seconds: cached values younger than an hour are reused. apply turns
        // developer mode off, so 3600 is the value in effect after apply.
        long cacheExpiration = isDeveloperMode ? 0L : 3600L;
        this.firebaseConfig.fetch(cacheExpiration).addOnCompleteListener(new OnCompleteListener<Void>(){

            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    // Fetched values stay inactive until they are activated here. checkForUpdate
                    // has already run in apply, so only later reads and the activity's
                    // onRemoteConfigFetched see them.
                    RemoteConfigHelper.this.firebaseConfig.activateFetched();
                    CalculatorActivity activity = RemoteConfigHelper.this.activityRef.get();
                    // The activity may have been collected by the time the fetch completes; in
                    // that case no notification is sent.
                    if (activity != null) {
                        activity.onRemoteConfigFetched();
                    }
                }
            }
        });
    }

    private boolean showUpdateDialog(final String link) {
        String message;
        // Premium users get no prompt unless ConfigProvider.forceUpdateDialog is set. Every path
        // returns false, so the return value never reports whether the dialog was shown.
        if (PremiumChecker.isPremium(this.activityRef.get()) && !ConfigProvider.forceUpdateDialog) {
            return false;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(this.activityRef.get());
        // The message comes from the remote key new_app_message; the built-in text is used when
        // that value is null or empty.
        String newPackage = this.firebaseConfig.getString("new_app_message");
        if (newPackage != null && !newPackage.isEmpty()) {
            message = newPackage;
        } else {
            message = "This app is old, do you want to update new app?";
        }
        dialog.setMessage(message);
        dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // link is the package name that checkForUpdate verified, opened in the store.
                StoreLauncher.openApp((Activity)RemoteConfigHelper.this.activityRef.get(), link);
            }
        });
        dialog.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog d = dialog.create();
        d.show();
        return false;
    }

    @Override
    public void apply(CalculatorActivity activity) {
        this.activityRef = new WeakReference<CalculatorActivity>(activity);
        this.firebaseConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build();
        this.firebaseConfig.setConfigSettings(settings);
        // The defaults are installed before fetch so that any key missing remotely still reads its
        // default value.
        this.firebaseConfig.setDefaults(this.defaults.getDefaults());
        this.fetch();
        // This runs before the fetch completes, so it sees the previously activated values or the
        // defaults, not the newly fetched ones.
        this.checkForUpdate();
    }

    @Override
    public boolean isEnabled(String key) {
        if (this.firebaseConfig == null) {
            return this.defaults.getBoolean(key);
        }
        return this.firebaseConfig.getBoolean(key);
    }

    @Override
    public String getValue(String key) {
        if (this.firebaseConfig == null) {
            return this.defaults.getString(key);
        }
        return this.firebaseConfig.getString(key);
    }

    @Override
    public void checkForUpdate() {
        // A new source is built from this helper on every check.
        this.source = ConfigProvider.createSource(this);
        String newPackage;
        // The prompt needs a true suspension flag and a non-null, non-empty package name. Reaching
        // showUpdateDialog also requires that apply has set activityRef.
        if (this.source.isAppSuspended() && (newPackage = this.source.getPackageName()) != null && !newPackage.isEmpty()) {
            this.showUpdateDialog(newPackage);
        }
    }

    public StackTraceElement getTopFrame() {
        return null;
    }

    public OutputStream getOutput() {
        return null;
    }

    private Comparable getComparable() {
        return null;
    }

    private UnknownError getUnknownError() {
        return null;
    }


}
