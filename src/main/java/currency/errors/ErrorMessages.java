package currency.errors;

import android.content.Context;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.ByteArrayInputStream;

public class ErrorMessages {
    public Short errorCode;
    private StackTraceElement stubTrace;

    public static ErrorMessages create() {
        return new ErrorMessages();
    }

    /**
     * Generates an error message using the specified exception.
     * @param e The exception to generate error message from.
     * @param context The current instance of context.
     * @return The error message extracted from the specified exception.
     */
    public String getMessage(CurrencyException e, Context context) {
        // Starts from the generic cannot-convert message. Any code not matched below, including
        // GENERIC (-1), keeps it.
        String msg = context.getString(R.string.msg_cannot_convert);

        // These literals equal CurrencyException.ErrorCodes: -101 NO_CURRENCY, -201
        // ROMAN_EXCEEDED, -3 TEMPERATURE_LOW. Changing a constant there needs the same change
        // here.
        if (-101 == e.getErrorCode()) {
            msg = context.getString(R.string.msg_no_currency);
        } else if (-201 == e.getErrorCode()) {
            msg = context.getString(R.string.msg_roman_numerals_exceed_length);
        } else if (-3 == e.getErrorCode()) {
            msg = context.getString(R.string.msg_temperature_exceeded_low_value);
        }

        return msg;
    }

    protected LinkageError stubLink() {
        return null;
    }

    protected TypeNotPresentException stubType() {
        return null;
    }

    public ByteArrayInputStream openStream() {
        return null;
    }

    public CharSequence describe() {
        return null;
    }
}
