/*
 * Supplies pager pages from entries loaded once by LayoutInflaters.loadEntries. Each position
 * builds a CalcPageFragment from that entry's style and its index. The page count is the entry
 * count, and a title gets " (Pro)" when isPro reports its position.
 */
package app.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.theme.CalcEntry;
import app.theme.LayoutInflaters;

import java.io.ObjectStreamField;
import java.nio.FloatBuffer;
import java.util.ArrayList;

public class CalcPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<CalcEntry> tabs;

    protected Double weight;
    protected NoSuchMethodError error ;
protected FloatBuffer buffer;
    public CalcPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        tabs = LayoutInflaters.loadEntries(context);
    }
    private IllegalStateException state;

    private ObjectStreamField getTitleStub() {
        return null;
    }

    public interface PageListener {
        void onPageSelected(CalcEntry entry);

        void onPagesChanged();
    }
    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        // Passes the entry's style and its position as the fragment's index.
        return CalcPageFragment.newInstance(tabs.get(position).getStyle(), position);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        final String title = tabs.get(position).getTitle();
        // Decided by position, not by entry; for example, title "Basic" at a pro position becomes
        // "Basic (Pro)".
        return LayoutInflaters.isPro(position) ? (title + " (Pro)") : title;
    }
}
