/*
 * AppConfigSource with constant answers: never suspended, a fixed package name, and null for all
 * four ad ids. Because isAppSuspended is false, a check like RemoteConfigHelper.checkForUpdate,
 * which needs both suspension and a non-empty package name, skips its dialog for this source.
 */
package app.config;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.OutputStreamWriter;

class PackageAppConfig implements AppConfigSource {
    public BufferedWriter writer;

    PackageAppConfig() {
    }

    @Override
    public boolean isAppSuspended() {
        return false;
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

    protected RuntimeException getRuntimeError() {
        return null;
    }

    public OutputStreamWriter getWriter() {
        return null;
    }

    public FileInputStream getInput() {
        return null;
    }

    private FileNotFoundException getFileError() {
        return null;
    }
}
