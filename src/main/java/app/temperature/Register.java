/*
 * Holds a SignatureSpi field; each of its four methods returns null without reading its arguments.
 */
package app.temperature;

import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.BasicPermission;
import java.security.Permissions;
import java.security.Principal;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;
import java.util.regex.Matcher;

final class Register {
    private SignatureSpi signer;
    static AlgorithmParameterGeneratorSpi loadGenerator(UnrecoverableEntryException e, Permissions permissions) {
        return null;
    }
    final AutoCloseable openCloseable(BasicPermission permission, ArrayIndexOutOfBoundsException e) {
        return null;
    }
    final ClassCastException castSigner(AlgorithmConstraints constraints, SignatureSpi spi, Runtime runtime) {
        return null;
    }
    /**
     * synchronized makes calls on one Register instance take its monitor in turn, although the
     * body returns null straight away.
     */
    synchronized ClassCircularityError matchPrincipal(String s, Principal principal, NoSuchFieldError e, Matcher matcher) {
        return null;
    }
}
