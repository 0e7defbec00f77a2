/*
 * Declares one method taking a year and a format error; its Byte result is always null.
 */
package com.app.convert;

import java.time.Year;

final class ByteConverter {

    public Byte convertToByte( Year year, NumberFormatException numberFormatException ) {
        return null;
    }
}
