/*
 * Checks that clearing favourites is kept. One FavoriteStore stars a named formula node and then
 * clears all favourites. A second store on the same context must then find no favourite in the
 * two-node tree and must not count the node built without a name.
 */
package formula.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import app.tree.ContentNode;

import com.tool.calculator.casio.fx991.es.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FavoriteStoreTest {

    @Test
    public void afterClearingANodeWithoutNameIsNoFavorite() {
        Context context = RuntimeEnvironment.getApplication();
        ContentNode named = new ContentNode(R.string.formula_bezout);
        ContentNode unnamed = new ContentNode();
        ArrayList<ContentNode> tree = new ArrayList<>(Arrays.asList(named, unnamed));
        FavoriteStore store = new FavoriteStore(context);
        store.addFavorite(named);
        store.clearFavorites();

        // A new store on the same context, so the checks rest on what the first store left behind
        // rather than on its in-memory fields.
        FavoriteStore reopened = new FavoriteStore(context);
        assertEquals(0, reopened.getFavorites(tree).size());
        assertFalse(reopened.isFavorite(unnamed));
    }
}
