/*
 * Package-private final class with two fields and two methods that return null; createGenerator is
 * synchronized on the instance and createScore is final.
 */
package formula.ui;

import java.security.AlgorithmParameterGeneratorSpi;
import java.time.LocalDateTime;
import java.util.ArrayDeque;

final class MiscHelper {

    protected Comparable createSortKey;
    public System systemReference;

    final Float createScore(ArrayDeque arrayDeque, LocalDateTime localDateTime) {
        return null;
    }
    synchronized AlgorithmParameterGeneratorSpi createGenerator(Short s, UnsupportedOperationException unsupportedOperationException) {
        return null;
    }

}
