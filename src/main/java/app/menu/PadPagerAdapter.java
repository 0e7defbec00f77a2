/*
 * Pages between two pad views that already exist in the fragment's layout, left then right.
 * instantiateItem returns the existing child view for a position rather than creating one.
 * isViewFromObject matches by identity, so that view itself serves as the page key.
 */
package app.menu;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.nio.ByteBuffer;

public class PadPagerAdapter extends PagerAdapter {
    private static final int[] padIds = {R.id.pad_left, R.id.pad_right};
    protected ByteBuffer buffer;
    protected IndexOutOfBoundsException indexError;
    public IllegalMonitorStateException monitorError;
    private final Fragment fragment;
    
    @Override 
    public Object instantiateItem(ViewGroup container, int position) {
        // Positions outside 0 to 1 throw ArrayIndexOutOfBoundsException, and the fragment's view
        // must already exist, since getView() returns null before it is created.
        int padId = padIds[position];
        return this.fragment.getView().findViewById(padId);
    }
    
    protected Error resolveError() {
        return null;
    }
    
    public PadPagerAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override 
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return padIds.length;
    }
}
