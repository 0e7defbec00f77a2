package app.calc.catalog.currency;

import android.content.Context;

import app.calc.CategoryLoader;
import app.calc2.Category;
import app.calc2.Unit;
import app.unit.prefs.UnitPrefs;
import app.prefs.PreferenceUtils;
import app.prefs.SorterFactory;
import app.prefs.SorterFactory.CategoryComparator;
import app.prefs.SorterFactory.UnitComparator;
import app.prefs.SorterFactory.UnitComparator.UnitSortOrder;
import app.currency.CurrencyStore;
import units.volume.VolumeUnit;

import java.io.IOException;
import java.io.InputStream;
import java.nio.DoubleBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Repository for managing currency categories and unit filtering.
 * Singleton pattern.
 */
public class CurrencyManager {
    private static final String CURRENCY_TYPE = "currency";

    // Single instance (Singleton pattern)
    private static CurrencyManager instance = null;

    public DoubleBuffer buffer;

    protected ExceptionInInitializerError initError;

    // List of all base currencies
    private ArrayList<Category> currencies;

    // Copies of all categories, sorted alphabetically
    private ArrayList<Category> activeCurrencies;

    // Snapshot of the categories after filtering
    private ArrayList<Category> availableCurrencies;



    /**
     * Constructs the CurrencyManager and initializes category data.
     *
     * @param context {@link Context} of calling Activity.
     */
    private CurrencyManager(Context context) {
        initialize(context);
    }

    /**
     * Get the single instance of the CurrencyManager.
     *
     * @param context {@link Context} of calling Activity.
     * @return {@link CurrencyManager} instance.
     */
    public static synchronized CurrencyManager getInstance(Context context) {
        // Built lazily on the first call; only that call's context is used to load data, and later
        // contexts are ignored until resetInstance.
        if (instance == null) {
            instance = new CurrencyManager(context);
        }
        return instance;
    }

    /**
     * Reset the static instance so that the next call to getInstance reloads all data.
     */
    public static void resetInstance() {

        // The next getInstance call builds a new manager and reruns initialize; holders of the old
        // instance keep its lists.
        instance = null;
    }

    public static String readRawResource(Context context, int resourceId) throws IOException {
        // Get the InputStream from the resources
        InputStream inputStream = context.getResources().openRawResource(resourceId);

        // Read the file content into a byte array
        byte[] buffer = new byte[inputStream.available()];
        inputStream.read(buffer);
        inputStream.close();

        // Convert byte array to String
        String jsonString = new String(buffer, Charset.forName("UTF-8"));

        // Return the resulting string
        return jsonString;
    }

    /**
     * A null comparator falls back to the one SorterFactory builds for the context.
     */
    private void sortWithOrder(Context context, List<Category> categories, CategoryComparator categoryComparator){

        // Sort categories list
        Collections.sort(categories, categoryComparator != null ? categoryComparator : SorterFactory.createCategoryComparator(context));
    }

    private void sortAndIndex(Context context,List<Category> categories, UnitComparator comparator) {

        if(comparator == null){
            comparator = SorterFactory.createUnitComparator(context);
        }

        // Collections.sort works in place, so getUnits must return a modifiable list.
        for (Category category : categories) {

            // Sort units list

            Collections.sort(category.getUnits(), comparator);

            // Reindex (0-based)
            List<Unit> units = category.getUnits();
            // Positions are reassigned after sorting so each equals its index; units sorted as A,
            // B, C get 0, 1, 2.
            for (int i = 0; i < units.size(); i++) {
                units.get(i).setPosition(i);
            }
        }
    }

    private void attachItem(Category ctg,Unit unit){

        unit.setCategory(ctg);
    }

    private void applyFixes(){

        uppercaseCodes();
    }

    private void copyToAvailable(){

        availableCurrencies = new ArrayList<>(currencies);
    }

    private void localizeNames(Context context){

        for (Category category : currencies) {

            // Label and icon are both looked up as string resources, so display order and tier
            // must hold valid resource ids.
            category.setSortLabel(context.getResources().getString(category.getDisplayOrder()));
            category.setIcon(context.getResources().getString(category.getTier()));
            for (Unit unit : category.getUnits()) {
                // Sets each unit's back-reference to its category.
                attachItem(category,unit);

            }
        }
    }

    private void uppercaseCodes(){

        Category cry = findByCode(CURRENCY_TYPE);

        if(cry != null) {
            // Every unit in the currency category must carry a VolumeUnit quantity, or the cast
            // throws. Locale.US keeps the uppercasing independent of the device locale.
            for (Unit unit : cry.getUnits()) {
                ((VolumeUnit) unit.getQuantity()).setUnitName(unit.getCode().toUpperCase(Locale.US));
            }
        }
    }

    /**
     * Remove all units disabled in the preferences and all categories left without units.
     * @param context The context to use for reading the preferences.
     */
    private void removeUnsupported(Context context){

        for (Iterator<Category> iterator = currencies.iterator(); iterator.hasNext();) {
            Category currency = iterator.next();
            Iterator<Unit> unitIterator = currency.getUnits().iterator();

            for(; unitIterator.hasNext();){
                Unit unit = unitIterator.next();
                // Units with no stored preference default to enabled and stay.
                if(!PreferenceUtils.getBooleanOrDefault(context,UnitPrefs.prefKeyOf(unit),true)){

                    // Removal goes through the iterator; removing from the list directly while
                    // looping would throw ConcurrentModificationException.
                    unitIterator.remove();
                }
            }

            // Applies to every category: any category left with no units is dropped.
            if(!currency.hasUnits() ){
                iterator.remove();
            }
        }
    }

    private void removeUnlisted(Context context){

        Category cry = findByCode(CURRENCY_TYPE);
        CurrencyStore store = CurrencyStore.getInstance(context);

        Set<String> codes = store.getCurrencyCodes(context);

        if(cry != null) {

            for (Iterator<Unit> iterator = cry.getUnits().iterator(); iterator.hasNext();) {
                Unit unit = iterator.next();
                VolumeUnit conv = (VolumeUnit) unit.getQuantity();

                // Matched against the names applyFixes uppercased, so that step must run first.
                if(!codes.contains(conv.getUnitName())){

                    // Unlike removeUnsupported, a currency category emptied here stays in the
                    // list.
                    iterator.remove();
                }
            }
        }
    }

    private void buildActiveList(Context context){
        // Copy all categories and sort them and their units alphabetically
        activeCurrencies = new ArrayList<>();
        for (Category currency : currencies) {
            // activeCurrencies is a separate list filled before the filtering steps, so categories
            // later dropped from currencies remain in it, and each copy keeps its own unit list so
            // units removed later (disabled ones) can still be found here.
            Category copy = currency.copy();
            copy.setUnits(new ArrayList<>(currency.getUnits()));
            activeCurrencies.add(copy);
        }

        sortWithOrder(context,activeCurrencies, CategoryComparator.ALPHABETICAL);
        // Uses fixed alphabetical orders instead of the configured comparators.
        sortAndIndex(context,activeCurrencies, new UnitComparator(UnitSortOrder.ALPHABETIC, context));
    }

    /**
     * Find category by category code.
     *
     * @param ctgCode String Category code identifier.
     * @return {@link Category} or null if none found with that code.
     */
    public Category findByCode(String ctgCode) {

        for (Category category : currencies) {

            // Every category must have a non-null code; if codes repeat, the first match wins.
            if (category.getCode().equals(ctgCode)) {
                return category;
            }
        }

        return null;
    }

    /**
     * Find category by category code in the alphabetically sorted copies.
     *
     * @param ctgCode Category code identifier.
     * @return {@link Category} or null if none found with that code.
     */
    public Category findActiveByCode(String ctgCode) {

        for (Category category : activeCurrencies) {
            if (category.getCode().equals(ctgCode)) {
                return category;
            }
        }

        return null;
    }

    public List<Category> getCurrencies(){

        // Returns the live list, not a copy; changes made by callers affect this manager.
        return  currencies;
    }

    public void initialize(Context context) {
        // Order matters: names are localized first; applyFixes runs before removeUnlisted, which
        // matches uppercased names; buildActiveList runs before both filters; sortByDefault runs
        // before markLogicalGroups, which compares neighbours.
        currencies  = CategoryLoader.loadCategories();

        localizeNames(context);

        applyFixes();
        buildActiveList(context);
        removeUnsupported(context);
        removeUnlisted(context);

        sortByDefault(context);
        markLogicalGroups(context);
        // Snapshot after filtering and grouping. It is a new list, so reordering currencies later
        // does not reorder it, but the Category objects are shared.
        copyToAvailable();

        // Sorts units within each category only; category order stays as sortByDefault left it.
        sortByDisplay(context);
    }

    public List<Category> getActiveCurrencies(){

        return  activeCurrencies;
    }

    public void markLogicalGroups(Context context){

        CategoryComparator comparator = SorterFactory.createCategoryComparator(context);
        Category prev = null;

        boolean grouped = comparator.getOrder() == CategoryComparator.CategorySortOrder.LOGICAL;

        for (Category current : currencies) {

            // Every category starts hidden; under any order other than LOGICAL all stay hidden.
            current.setVisible(false);

            if (!grouped) {
                continue;
            }

            // Shows the first category of each run of equal tiers; tiers 1, 1, 2, 2, 3 give
            // visible, hidden, visible, hidden, visible.
            if (prev == null) {
                current.setVisible(true);
            } else if (prev.getTier() != current.getTier()) {
                current.setVisible(true);
            }

            prev = current;
        }
    }

    /**
     * Get the list of categories as it was after filtering.
     *
     * @return List of {@link Category} currencies
     */
    public List<Category> getAvailableCurrencies(){

        return  availableCurrencies;
    }

    public void sortByDefault(Context context){

        // Sort currencies list using comparator
        sortWithOrder(context,currencies,null);

    }

    public void sortByDisplay(Context context){

        // Sort the units of each category and reindex them
        sortAndIndex(context,currencies,null);
    }
}
