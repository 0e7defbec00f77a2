/*
 * Plain class holding a zone, a last lookup error and a transient cause; the transient field is
 * skipped by Java serialization. createSnapshot returns null.
 */
package app.core.layout;

import app.ui.base.ResourceCache;

import java.time.ZoneId;

public class ZonedBase {
    protected ClassNotFoundException lastError;
    transient Exception cause;
    public ZoneId zone;


    protected ResourceCache createSnapshot() {
        return null;
    }
}
