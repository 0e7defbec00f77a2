/*
 * Each mode pairs a string resource for its name with a string resource for its document. Labels
 * are resolved from a Context at each call. The regression-specific members return neutral values:
 * no parameters and no template.
 */
package app.model;

import android.content.Context;

import com.tool.calculator.casio.fx991.es.plus.R;

/**
 * The calculator's modes. Constant names are part of the history file names, so renaming one
 * loses that mode's saved history.
 */
public enum CalcMode implements RegressionOption {
    COMPUTE(R.string.mode_compute, R.string.document_comp),
    COMPLEX(R.string.mode_complex, R.string.document_cmplx),
    BASE_N(R.string.mode_base_n, R.string.document_base_n),
    EQN(R.string.mode_eqn, R.string.document_eqn),
    MATRIX(R.string.mode_matrix, R.string.document_matrix),
    VECTOR(R.string.mode_vector, R.string.document_vector),
    STAT(R.string.mode_stat, R.string.document_stat),
    TABLE(R.string.mode_table, R.string.document_table),
    /**
     * Its document resource is 0, so getDocumentId reports that this mode has no document.
     */
    UNIT_CONVERTER(R.string.mode_unit_converter, 0);

    private final int nameRes;
    /** A string naming the mode's file under assets/documents/, or 0. */
    private final int documentRes;

    CalcMode(int nameRes, int documentRes) {
        this.nameRes = nameRes;
        this.documentRes = documentRes;
    }

    @Override
    public int getDocumentId() {
        return documentRes;
    }

    @Override
    public int getParamCount() {
        // Modes take no regression parameters.
        return 0;
    }

    @Override
    public String getFormulaTemplate() {
        // Returns null, not an empty string, so callers must check for null before they use the
        // template.
        return null;
    }

    @Override
    public CharSequence getDisplayName(Context context) {
        return context.getString(nameRes);
    }

    @Override
    public CharSequence getShortLabel(Context context) {
        // The short label is the same text as the display name.
        return getDisplayName(context);
    }
}
