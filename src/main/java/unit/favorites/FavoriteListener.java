/*
 * Callback that the favorites adapter invokes with the item of the row the user tapped.
 */
package unit.favorites;

public interface FavoriteListener {
    void onFavoriteSelected(FavoriteItem item);
}
