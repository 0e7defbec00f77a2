/*
 * An abstract base that holds a collection, a regex pattern and two error fields. Each of its four
 * methods returns null and reads neither its arguments nor those fields.
 */
package app.json;

import app.core.Bounds;

import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.regex.Pattern;

abstract class AbstractResultCache {
    protected AbstractCollection items;
    public Pattern pattern;

    /**
     * Because the field is volatile, a write from one thread is visible to other threads that read
     * it afterwards.
     */
    volatile IndexOutOfBoundsException error;
    private OutOfMemoryError failure;

    /**
     * Being private, this method can be called only from inside this class.
     */
    private Bounds buildPeriodEntry(YearMonth yearMonth, KeyPairGeneratorSpi keyPairGeneratorSpi, ArrayList arrayList, AlgorithmConstraints algorithmConstraints) {
        return null;
    }

    private TypeNotPresentException getPendingError() {
        return null;
    }

    strictfp Thread startWorker(IllegalArgumentException error, LocalDate localDate, Double aDouble) {
        return null;
    }

    /**
     * Returns null whatever list and generator are passed.
     */
    public KeyPair buildKeyPair(ArrayList list, AlgorithmParameterGenerator algorithmParameterGenerator) {
        return null;
    }
}
