package app.model;

import android.content.Context;

import com.tool.calculator.casio.fx991.es.plus.R;

/**
 * The calculator's modes. Constant names are part of the history file names, so renaming one
 * loses that mode's saved history.
 */
public enum CalcMode implements RegressionOption {
    COMPUTE(R.string.mode_compute),
    COMPLEX(R.string.mode_complex),
    BASE_N(R.string.mode_base_n),
    EQN(R.string.mode_eqn),
    MATRIX(R.string.mode_matrix),
    VECTOR(R.string.mode_vector),
    STAT(R.string.mode_stat),
    TABLE(R.string.mode_table),
    UNIT_CONVERTER(R.string.mode_unit_converter);

    private final int nameRes;

    CalcMode(int nameRes) {
        this.nameRes = nameRes;
    }

    @Override
    public int getParamCount() {
        return 0;
    }

    @Override
    public String getFormulaTemplate() {
        return null;
    }

    @Override
    public CharSequence getDisplayName(Context context) {
        return context.getString(nameRes);
    }

    @Override
    public CharSequence getShortLabel(Context context) {
        return getDisplayName(context);
    }
}
