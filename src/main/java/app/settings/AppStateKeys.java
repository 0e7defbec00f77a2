/*
 * Holds string key constants: five for saved state, such as the selected category and source unit
 * codes, and four for extras, each with a value beginning with EXTRA_. It also carries four
 * instance fields and two methods that return null, none of which refer to the constants.
 */
package app.settings;

import java.io.BufferedWriter;
import java.io.FileWriter;

/**
 * Shared key constants for saved state and extras
 */
public class AppStateKeys {
	protected Process process;
	protected BufferedWriter writer;
	private FileWriter logWriter;
	public Float ratio;
	public static final String FAVORITES = "favorites";
	public static final String HISTORY = "history";
	public static final String SELECTED_CATEGORY_CODE = "selectedCategoryCode";
	public static final String SELECTED_SOURCE_UNIT_CODE = "selectedSourceUnitCode";
	public static final String SEARCH_QUERY = "searchQuery";
	
	// Extra keys
	public static final String TARGET_UNIT_CODE_KEY = "EXTRA_TARGET_UNIT_CODE";
    public static final String INITIAL_VALUE_KEY = "EXTRA_INITIAL_VALUE";
    public static final String TOOL_KEY = "EXTRA_TOOL";
    public static final String ACTIVITY_CLASS_NAME_KEY = "EXTRA_ACTIVITY_CLASS_NAME";

	public NoSuchFieldError findError() { return null; }
	protected Void resetResult() { return null; }
}
