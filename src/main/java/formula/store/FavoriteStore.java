package formula.store;

import android.content.Context;
import android.text.TextUtils;

import app.tree.ContentNode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Persists favorites as node resource names joined by a heart separator in one private file. It also keeps
 * in-memory flags keyed by node.
 */
public class FavoriteStore {

    private static final String FAVORITES_FILE = "favorite_formulas.txt";
    private static final String SEPARATOR = "\u2764";
    private HashMap<ContentNode, Boolean> favorites = new HashMap<>();
    private Context context;

    public FavoriteStore(Context context) {
        this.context = context;
    }

    /**
     * Overwrites the whole file on every call. The text is encoded with the platform default
     * charset.
     */
    private void writeFile(String contents) throws IOException {
        File file = new File(this.context.getFilesDir(), FAVORITES_FILE);
        FileOutputStream outputStream = new FileOutputStream(file);
        outputStream.write(contents.getBytes());
        outputStream.close();
    }

    /**
     * Depth-first walk that adds every node, at any depth, whose key equals the stored
     * text, and flags it as a favorite. An exception ends the walk only at the level where it
     * happened, and matches found so far stay in result.
     */
    private void findMatching(List<ContentNode> list, String text, List<ContentNode> result) {

        try {

            for (ContentNode contentNode : list) {

                if (keyOf(contentNode).equals(text)) {
                    result.add(contentNode);
                    favorites.put(contentNode, true);
                }

                findMatching(contentNode.getChildren(), text, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns stored texts in save order. A missing, unreadable or empty file gives an empty array.
     */
    private String[] readFavorites() {

        try {

            File file = new File(this.context.getFilesDir(), FAVORITES_FILE);
            FileInputStream contents = new FileInputStream(file);
            String str_contents = com.core.common.io.StreamUtils.readToString(contents);
            // Splitting "" would give one empty entry, matching every node without resource ids.
            if (str_contents.isEmpty())
                return new String[0];

            return str_contents.split(SEPARATOR);
        } catch (Exception e) {
            // a missing or unreadable file means no favorites yet
        }

        return new String[0];
    }

    /**
     * Matches are appended in file order, once per stored text. A node whose text is stored twice
     * therefore appears twice.
     */
    public ArrayList<ContentNode> getFavorites(List<ContentNode> list) {

        ArrayList<ContentNode> result = new ArrayList<>();

        try {

            String[] favoriteFormulas = readFavorites();

            for (String respectiveFormula : favoriteFormulas) {
                findMatching(list, respectiveFormula, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Empties the file and the flags kept in memory, so no row stays starred.
     */
    public void clearFavorites() {

        try {
            writeFile("");
            this.favorites.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends even if the text is already stored, so duplicates can build up. The flag is set only
     * after the write succeeds.
     */
    public void addFavorite(ContentNode contentNode) {

        try {

            String[] oldFavorites = readFavorites();
            String[] newFavorites = new String[oldFavorites.length + 1];
            System.arraycopy(oldFavorites, 0, newFavorites, 0, oldFavorites.length);
            newFavorites[newFavorites.length - 1] = keyOf(contentNode);

            this.writeFile(TextUtils.join(SEPARATOR, newFavorites));
            this.favorites.put(contentNode, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeFavorite(ContentNode contentNode) {

        try {

            String[] oldFavorites = readFavorites();
            ArrayList<String> favorites = new ArrayList<>(Arrays.asList(oldFavorites));
            // Removes only the first occurrence of a duplicated text.
            favorites.remove(keyOf(contentNode));

            this.writeFile(TextUtils.join(SEPARATOR, favorites));
            this.favorites.remove(contentNode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The resource names of the node's texts, the same in every language (its translated text
     * would be lost when the language changes). A node without resource ids gives "".
     */
    private String keyOf(ContentNode contentNode) {
        StringBuilder key = new StringBuilder();
        for (int resId : contentNode.getResourceIds()) {
            if (key.length() != 0) {
                key.append("\n");
            }
            key.append(context.getResources().getResourceEntryName(resId));
        }
        return key.toString();
    }

    /**
     * True only for nodes flagged by this instance through getFavorites or addFavorite. Nothing is
     * read from the file here.
     */
    public boolean isFavorite(ContentNode contentNode) {

        Boolean isFavorite = this.favorites.get(contentNode);

        return isFavorite != null && isFavorite;
    }
}
