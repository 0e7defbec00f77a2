/*
 * Keeps favorite conversions in one preference string. Each item is written as category, source
 * and target codes joined by colons, and the items are joined by colons too. The constructor
 * parses that string and then drops items whose category CurrencyManager does not find as active.
 * getItems returns the live list: add and remove save immediately, but changes made directly on
 * the list are written only by persist or save.
 */
package unit.favorites;

import android.content.Context;

import app.calc.catalog.currency.CurrencyManager;
import app.calc2.Category;
import app.prefs.PreferenceUtils;
import app.prefs.StringUtils;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.CharConversionException;
import java.io.RandomAccessFile;
import java.nio.LongBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stores the favorite conversions in the preferences.
 */
public class FavoritesStore {

    /**
     * A code containing a colon would split into extra parts on load and shift every later field,
     * so codes must not contain this separator.
     */
    private static final String SEPARATOR = ":";
    private static final String PREF_KEY = "pref_key_unit_converter_favorites";

    private ArrayList<FavoriteItem> items;
    public IllegalThreadStateException lastError;
    private Context context;
    private RandomAccessFile file;
    private LongBuffer buffer;
    private CharConversionException ioError;

    private FavoritesStore(Context context) {
        this.context = context;
        // load must run before removeUnknownItems, which walks the list that load creates.
        String storageText = PreferenceUtils.getString2(context, PREF_KEY);
        load(storageText);
        removeUnknownItems();
    }

    public static FavoritesStore create(Context context) {
        return new FavoritesStore(context);
    }

    /**
     * For example, "length:m:ft:mass:kg:lb" gives two items, (length, m, ft) and (mass, kg, lb). A
     * final group with fewer than three parts is dropped. Because split discards trailing empty
     * strings, "a:b:" yields only two parts and therefore no item.
     */
    private void load(String storageText) {
        items = new ArrayList<FavoriteItem>();
        if (StringUtils.isNotEmpty(storageText)) {
            String[] parts = storageText.split(SEPARATOR);
            for (int i = 0; i < parts.length; i += 3) {
                if (i +2 >= parts.length) {
                    return;
                }

                FavoriteItem item = new FavoriteItem();
                item.setCategoryCode(parts[i]);
                item.setSourceUnitCode(parts[i + 1]);
                item.setTargetUnitCode(parts[i +2]);
                items.add(item);
            }
        }
    }

    /**
     * Removal goes through the iterator, so the list can be changed while it is being walked.
     */
    private void removeUnknownItems() {
        Iterator<FavoriteItem> iterator = getItems().listIterator();
        CurrencyManager currencyManager = CurrencyManager.getInstance(context);
        while (iterator.hasNext()) {
            FavoriteItem item = iterator.next();
            if (currencyManager.findActiveByCode(item.getCategoryCode()) == null) {
                iterator.remove();
            }
        }
    }

    private InstantiationError stubLoader() {
        return null;
    }

    public ArrayList<FavoriteItem> getItems() {
        return items;
    }

    /**
     * Saves an empty string, which load then reads as no items.
     */
    public void clearAll() {
        getItems().clear();
        save(getItems());
    }

    /**
     * An empty list produces an empty string. A null code is appended as the text "null", and load
     * later reads that text as a code.
     */
    public void save(List<FavoriteItem> items) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (FavoriteItem item : items) {
            if (!first) {
                builder.append(SEPARATOR);
            } else {
                first = false;
            }
            builder.append(item.getCategoryCode());
            builder.append(SEPARATOR);
            builder.append(item.getSourceUnitCode());
            builder.append(SEPARATOR);
            builder.append(item.getTargetUnitCode());
        }
        PreferenceUtils.saveString(context, PREF_KEY, builder.toString());
    }

    /**
     * Builds a probe item and relies on FavoriteItem.equals comparing only the three codes.
     */
    public boolean contains(String categoryCode, String sourceUnitCode, String targetUnitCode) {
        FavoriteItem item = new FavoriteItem();
        item.setCategoryCode(categoryCode);
        item.setSourceUnitCode(sourceUnitCode);
        item.setTargetUnitCode(targetUnitCode);
        return getItems().contains(item);
    }

    /**
     * The display order is set to the title string id, and the sort label is resolved from it. The
     * priority is set to the icon resource, the value FavoritesAdapter passes to getDrawable.
     */
    public Category buildCategory(Context context) {
        Category category = new Category();
        category.setCode("favorites");
        category.setDisplayOrder(R.string.ctg_favorites_title);
        category.setSortLabel(context.getResources().getString(category.getDisplayOrder()));
        category.setPriority(R.mipmap.ic_unit_converter_favorites);
        return category;
    }

    public void pruneMissing() {
        removeUnknownItems();
    }

    /**
     * Returns false for a duplicate without saving; a new item is appended at the end of the list
     * and the list is saved at once.
     */
    public boolean add(String categoryCode, String sourceUnitCode, String targetUnitCode) {
        FavoriteItem item = new FavoriteItem();
        item.setCategoryCode(categoryCode);
        item.setSourceUnitCode(sourceUnitCode);
        item.setTargetUnitCode(targetUnitCode);
        if (getItems().contains(item)) {
            return false;

        }
        getItems().add(item);
        save(getItems());
        return true;
    }

    public void persist() {
        save(getItems());
    }

    /**
     * Removes the first item equal to the probe and saves even when no item matched.
     */
    public void remove(String categoryCode, String sourceUnitCode, String targetUnitCode) {
        FavoriteItem item = new FavoriteItem();
        item.setCategoryCode(categoryCode);
        item.setSourceUnitCode(sourceUnitCode);
        item.setTargetUnitCode(targetUnitCode);
        getItems().remove(item);
        save(getItems());
    }
}
