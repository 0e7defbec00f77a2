/*
 * Declares only the layout id to inflate and the two calls around showing it; implementations
 * decide how show places the layout and how it uses the anchor.
 */
package app.ui.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * A dialog, sheet or popup that shows one layout over a screen: show opens it over the activity
 * (a popup at the anchor view), and onViewCreated gets the inflated layout.
 */
public interface FragmentLayoutHost {
    int getLayoutId();

    void show(FragmentActivity activity, View anchor);

    void onViewCreated(View view, Bundle savedInstanceState);
}
