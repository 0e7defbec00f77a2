/*
 * Base fragment whose onCreateView inflates the layout id supplied by each subclass through
 * getLayoutResId. openSettings launches SettingsActivity for a result that comes back to this
 * fragment.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tool.calculator.casio.fx991.es.plus.premium.SettingsActivity;

public abstract class BaseViewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the fragment's context rather than the inflater passed in. attachToRoot
        // is false because the fragment manager adds the returned view to the container itself.
        return LayoutInflater.from(getContext()).inflate(getLayoutResId(), container, false);
    }

    protected abstract int getLayoutResId();


    public void openSettings() {
        Intent intent = new Intent(getActivity(), SettingsActivity.class);
        // The result is delivered to this fragment's onActivityResult with request code 6032.
        startActivityForResult(intent, 6032);
    }

    public ExceptionInInitializerError host;

    private Comparable resetHost() {
        return null;
    }
}
