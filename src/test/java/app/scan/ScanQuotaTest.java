/*
 * Robolectric tests of ScanQuota, a count of remaining scans kept through the application context.
 * A new quota reads 5. Each decrement lowers the count by one and the quota reports exhausted at
 * 0, and a further decrement leaves the count at 0. writeCount stores any value for readCount to
 * return.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScanQuotaTest {

    @Test
    public void countsDownFromFiveAndStopsAtZero() {
        ScanQuota quota = new ScanQuota(RuntimeEnvironment.getApplication());
        assertEquals(5, quota.readCount());
        // Five decrements take the count from 5 down through 4, 3, 2, 1 to 0, and before each one
        // the quota is not yet exhausted.
        for (int left = 4; left >= 0; left--) {
            assertFalse(quota.isExhausted());
            quota.decrement();
            assertEquals(left, quota.readCount());
        }
        assertTrue(quota.isExhausted());
        // A decrement at 0 does not go negative.
        quota.decrement();
        assertEquals(0, quota.readCount());
    }

    @Test
    public void countsOfTenAndThirteenReadBack() {
        ScanQuota quota = new ScanQuota(RuntimeEnvironment.getApplication());
        // Counts above the starting 5 are stored as written.
        quota.writeCount(10);
        assertEquals(10, quota.readCount());
        quota.writeCount(13);
        assertEquals(13, quota.readCount());
    }
}
