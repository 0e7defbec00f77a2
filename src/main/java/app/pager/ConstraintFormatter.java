/*
 * Offers one package-visible method that takes constraints, an error and a runnable, and returns
 * null.
 */
package app.pager;

import java.security.AlgorithmConstraints;

public class ConstraintFormatter {

    final String describeConstraints(AlgorithmConstraints constraints, AbstractMethodError error, Runnable runnable){return null;}
}
