/*
 * Holds every option that shapes one calculation: angle unit, symbolic or decimal mode, output and
 * complex formats, the variables to leave symbolic, solver table, engine and display flags.
 * Instances come from create() with the field defaults, from stored Settings through fromContext,
 * or from the copy constructor, which copy() and clone() both use. Most setters return this so
 * calls can be chained, but several return void and end a chain. Evaluators copy a config before
 * changing it, so the caller's instance stays as it was.
 */
package app.calc.config;

import android.content.Context;
import android.support.v4.util.ArraySet;

import app.calc.function.FunctionRegistry;
import app.format.FormatMode;
import app.matrix.input.ExpressionList;
import grammar.symbol.JsonSerializable;
import app.settings.FormatSettings;
import app.settings.Settings;
import calc.stat.data.RegressionType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Set;

import org.json.JSONObject;

/**
 * Calculator configuration.
 */
public class EvaluateConfig implements JsonSerializable, Serializable, Cloneable {

    /**
     * Values for displayMode; the field starts at MODE_ALTERNATE (1).
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALTERNATE = 1;
    /**
     * These initializers are the defaults from create(); fromSettings overwrites most of them, but
     * complexMode, kept variables, keepAllVariables, solver and simplify keep these values.
     */
    private AngleUnit angleUnit = AngleUnit.RADIAN;
    private CalcType calculateType = CalcType.SYMBOLIC;
    private FormatMode outputFormat = FormatMode.NORMAL;
    /** The digit counts of the number format; null: 10 each (FormatTokenizer.formatWithSettings). */
    private FormatSettings formatSettings;
    private FormatType complexOutput = FormatType.COMPLEX;
    private boolean complexMode = false;
    /**
     * Names that stay symbolic during evaluation; the set is final, so addVariables only grows it
     * and clearVariables empties it, and a copy receives its own set with the same names.
     */
    private final ArraySet<String> variablesToKeep = new ArraySet<>();
    /**
     * When true, isVariableKept accepts every name and the set is ignored.
     */
    private boolean keepAllVariables = false;
    private FunctionRegistry.FunctionTable solver = null;
    private boolean simplify = true;
    private RegressionType variableMode = RegressionType.SINGLE_VAR;
    private boolean autoTrim = true;
    /** A computation under this config is running. */
    private transient boolean busy;
    /**
     * No initializer: create() leaves it null until setEngine runs, while fromSettings always sets
     * SYMJA.
     */
    private EngineType engineType;
    private boolean expandMode = true;
    private boolean compactOutput = true;

    @DisplayModeFlag
    private int displayMode = MODE_ALTERNATE;

    /**
     * Has no elements and no retention or target, so it only marks which ints hold a MODE_ value;
     * nothing checks their range.
     */
    public @interface DisplayModeFlag {}

    public enum EngineType {
        SYMJA, JSX
    }

    /**
     * Private, so outside code gets a default instance only through create().
     */
    private EvaluateConfig() {
    }

    /**
     * A null argument returns early and yields the same defaults as create().
     */
    public EvaluateConfig(EvaluateConfig other) {
        if (other == null) return;
        this.setAngleUnit(other.getAngleUnit());
        this.setCalculateType(other.getCalculateType());
        this.setOutputFormat(other.outputFormat);
        this.setFormatSettings(other.formatSettings);
        this.setComplexOutput(other.complexOutput);
        this.setComplexMode(other.complexMode);
        // Adds the other config's names into this instance's own set rather than sharing the set,
        // so later additions to either one do not show in the other.
        this.addVariables(other.variablesToKeep);
        this.setKeepAllVariables(other.keepAllVariables);
        this.setSolver(other.solver);
        this.setSimplify(other.simplify);
        this.setVariableMode(other.variableMode);
        this.setAutoTrim(other.autoTrim);
        this.setEngine(other.engineType);
        this.setExpandMode(other.expandMode);
        this.setCompactOutput(other.compactOutput);
        // busy is left out, so the new config is never marked as running.
        this.setDisplayMode(other.displayMode);
    }

    public static EvaluateConfig create() {
        return new EvaluateConfig();
    }

    /**
     * Reads Settings again on every call, so each config reflects the stored values at that
     * moment.
     */
    public static EvaluateConfig fromContext(Context context) {
        return fromSettings(Settings.load(context));
    }

    /**
     * A null config yields defaults; otherwise the result is an independent copy.
     */
    public static EvaluateConfig copyOrDefault(EvaluateConfig config) {
        return config != null ? config.copy() : EvaluateConfig.create();
    }

    private static EvaluateConfig fromSettings(Settings settings) {
        EvaluateConfig config = create();
        config.setAngleUnit(settings.getAngleUnit());
        // The boolean is mapped to a mode: isSymbolic() true gives SYMBOLIC, false gives DECIMAL.
        config.setCalculateType(settings.isSymbolic() ? CalcType.SYMBOLIC : CalcType.DECIMAL);
        config.setAutoTrim(settings.isAutoTrim());
        config.setComplexOutput(settings.getComplexOutput());
        config.setOutputFormat(settings.getOutputFormat());
        config.setFormatSettings(settings.getFormatSettings());
        config.setEngine(EngineType.SYMJA);
        config.setDisplayMode(settings.getDisplayMode());
        config.setExpandMode(settings.isExpandMode());
        config.setCompactOutput(settings.isCompactOutput());
        config.setVariableMode(settings.getVariableMode());
        return config;
    }


    public EvaluateConfig setVariableMode(RegressionType variableMode) {
        this.variableMode = variableMode;
        return this;
    }

    public EvaluateConfig setAngleUnit(AngleUnit angleUnit) {
        this.angleUnit = angleUnit;
        return this;
    }

    public EvaluateConfig setCalculateType(CalcType calculateType) {
        this.calculateType = calculateType;
        return this;
    }

    public EvaluateConfig setComplexOutput(FormatType complexOutput) {
        this.complexOutput = complexOutput;
        return this;
    }

    /**
     * Duplicates collapse because the target is a set; adding {"a","b"} to {"a"} leaves {"a","b"}.
     */
    public EvaluateConfig addVariables(Set<String> variables) {
        this.variablesToKeep.addAll(variables);
        return this;
    }

    /**
     * Calling with no arguments adds nothing.
     */
    public EvaluateConfig addVariables(String... variables) {
        this.variablesToKeep.addAll(Arrays.asList(variables));
        return this;
    }

    public void setDisplayMode(@DisplayModeFlag int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public void toJson(ExpressionList entities, JSONObject jsonObject) {

    }

    public void setSolver(FunctionRegistry.FunctionTable solver) {
        this.solver = solver;
    }

    public void setEngine(EngineType engine) {
        this.engineType = engine;
    }

    @Override
    public void fromJson(JSONObject jsonObject) {

    }

    public void setAutoTrim(boolean autoTrim) {
        this.autoTrim = autoTrim;
    }

    /**
     * Example: with keepAllVariables false and the set {"a"}, "a" gives true and "b" false; with
     * keepAllVariables true, both give true.
     */
    public boolean isVariableKept(String symbol) {
        return this.keepAllVariables || this.variablesToKeep.contains(symbol);
    }

    public EvaluateConfig setOutputFormat(FormatMode outputFormat) {
        this.outputFormat = outputFormat;
        return this;
    }

    public void setFormatSettings(FormatSettings formatSettings) {
        this.formatSettings = formatSettings;
    }

    public void setSimplify(boolean simplify) {
        this.simplify = simplify;
    }

    public boolean isAutoTrim() {
        return autoTrim;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public EvaluateConfig setComplexMode(boolean complexMode) {
        this.complexMode = complexMode;
        return this;
    }

    public boolean isSimplify() {
        return this.simplify;
    }

    /**
     * Delegates to copy() instead of super.clone(), so the kept-variable set is not shared and no
     * CloneNotSupportedException can arise.
     */
    @Override
    public Object clone() {
        return copy();
    }

    public EvaluateConfig setKeepAllVariables(boolean b) {
        this.keepAllVariables = b;
        return this;
    }

    public FormatType getComplexOutput() {
        return complexOutput;
    }

    public AngleUnit getAngleUnit() {
        return angleUnit;
    }

    public EvaluateConfig setExpandMode(boolean expandMode) {
        this.expandMode = expandMode;
        return this;
    }

    public CalcType getCalculateType() {
        return calculateType;
    }

    public void setCompactOutput(boolean compactOutput) {
        this.compactOutput = compactOutput;
    }

    public FormatMode getOutputFormat() {
        return outputFormat;
    }

    public FormatSettings getFormatSettings() {
        return formatSettings;
    }

    /**
     * Leaves keepAllVariables unchanged, so if that flag is true every name is still kept.
     */
    public EvaluateConfig clearVariables() {
        this.variablesToKeep.clear();
        return this;
    }

    public boolean isComplexMode() {
        return this.complexMode;
    }

    /**
     * The copy has its own set of kept variables; the solver table is shared.
     */
    public EvaluateConfig copy() {
        return new EvaluateConfig(this);
    }

    public RegressionType getVariableMode() {
        return variableMode;
    }

    public boolean isKeepAllVariables() {
        return keepAllVariables;
    }

    public FunctionRegistry.FunctionTable getSolver() {
        return solver;
    }

    public EngineType getEngine() {
        return engineType;
    }

    public boolean isExpandMode() {
        return expandMode;
    }

    public boolean isCompactOutput() {
        return compactOutput;
    }

    @DisplayModeFlag
    public int getDisplayMode() {
        return displayMode;
    }

    @Override
    public String toString() {
        // Prints only angle unit, calculation type, output and complex formats, complex mode and
        // the keep settings; format settings, solver, engine and the display flags are left out.
        return "EvaluateConfig{" +
                "mAngleUnit=" + angleUnit +
                ", mCalculateType=" + calculateType +
                ", mOutputFormatType=" + outputFormat +
                ", mComplexOutputType=" + complexOutput +
                ", mComplexMode=" + complexMode +
                ", mVariablesToBeKept=" + variablesToKeep +
                ", keepAllVariable=" + keepAllVariables +
                "}";
    }
}
