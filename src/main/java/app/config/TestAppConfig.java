/*
 * AppConfigSource that always reports the app as suspended, with a fixed package name and null ad
 * ids. It meets both conditions that RemoteConfigHelper.checkForUpdate tests before showing the
 * update dialog, a true suspension flag and a non-empty package name, so the prompt path is taken
 * whenever this source is in use.
 */
package app.config;

import java.io.FileInputStream;
import java.io.FileOutputStream;

class TestAppConfig implements AppConfigSource {
    private UnsatisfiedLinkError linkError;
    public FileInputStream input;
    public AssertionError assertionError;

    @Override
    public boolean isAppSuspended() {
        return true;
    }

    @Override
    public String getPackageName() {
        return "com.example.calc.silver";
    }

    @Override
    public String getAdmobBannerId() {
        return null;
    }

    @Override
    public String getAdmobFullscreenId() {
        return null;
    }

    @Override
    public String getFbBannerId() {
        return null;
    }

    @Override
    public String getFbFullscreenId() {
        return null;
    }

    protected FileOutputStream getOutput() {
        return null;
    }

    protected NoSuchMethodError getMethodError() {
        return null;
    }

    protected Runnable getTask() {
        return null;
    }

    public Process getProcess() {
        return null;
    }

}
