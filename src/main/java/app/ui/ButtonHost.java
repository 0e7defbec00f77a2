/*
 * A contract for an object backed by an Android View that can be reset and told its position
 * index.
 */
package app.ui;

import android.view.View;

public interface ButtonHost {
    View getView();

    void reset();

    void setIndex(int index);

}
