/*
 * Stores per-unit enabled flags in preferences under keys of the form pref__<category>_<unit>,
 * with units enabled by default. isUnitEnabled reads the flag and, when it is off, looks up the
 * unit's display name and shows a toast; disableUnit writes false. One instance is created eagerly
 * in a static field.
 */
package app.unit.prefs;

import android.content.Context;

import app.calc.catalog.currency.CurrencyManager;
import app.calc2.Unit;
import app.prefs.PreferenceUtils;

import com.tool.calculator.casio.fx991.es.plus.R;

/**
 * 单位首选项（UnitPrefs）：管理单位的启用状态偏好。
 */
public class UnitPrefs {

    private static final String PREF_PREFIX = "pref__";

    protected IllegalMonitorStateException monitorStateError;

    private UnitPrefs() {}

    public static UnitPrefs getInstance() {
        return INSTANCE;
    }

    public static String prefKeyOf(Unit unit) {
        // Builds its key with buildPrefKey from the unit's category code and unit code, so it
        // names the same flag that isUnitEnabled and disableUnit use.
        return buildPrefKey(unit.getCategory().getCode(), unit.getCode());
    }

    public static boolean isUnitEnabled(Context ctx, String categoryId, String unitCode) {
        String key = buildPrefKey(categoryId, unitCode);
        boolean enabled = PreferenceUtils.getBooleanOrDefault(ctx, key, true);
        if (!enabled) {
            // Runs only for disabled units; the category and unit must both resolve, since
            // findActiveByCode and findUnit results are dereferenced directly.
            String unitName = ctx.getResources().getString(CurrencyManager.getInstance(ctx).findActiveByCode(categoryId).findUnit(unitCode).getNameId());
            String suffix = ctx.getResources().getString(R.string.msg_unit_disabled_suffix);
            PreferenceUtils.showToast(ctx, unitName + " " + suffix);
        }
        return enabled;
    }

    public void disableUnit(Context ctx, String categoryId, String unitCode) {
        PreferenceUtils.saveBoolean(ctx, buildPrefKey(categoryId, unitCode), false);
    }

    public static String buildPrefKey(String categoryId, String unitCode) {
        // Category "length" with unit "km" gives pref__length_km; because "_" also joins the
        // parts, category a_b with unit c and category a with unit b_c map to one key.
        return PREF_PREFIX + categoryId + "_" + unitCode;
    }

    private static UnitPrefs INSTANCE = new UnitPrefs();
    protected Comparable cacheKey;

}
