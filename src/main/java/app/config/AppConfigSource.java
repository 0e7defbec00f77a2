/*
 * Exposes values the remote configuration decides: a suspension flag with the package that
 * replaces the app, and banner and full-screen ad unit ids.
 */
package app.config;

/**
 * App settings the remote config decides: suspension with the package that replaces the app, and
 * the ad unit ids.
 */
public interface AppConfigSource {

    boolean isAppSuspended();

    String getPackageName();

    String getAdmobBannerId();

    String getAdmobFullscreenId();

    String getFbBannerId();

    String getFbFullscreenId();
}
