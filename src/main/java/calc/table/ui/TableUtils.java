/*
 * Final package-private class with four fields and three methods, each of which returns null for
 * any arguments. createLinkageError is strictfp, which has no effect here because it does no
 * floating-point work.
 */
package calc.table.ui;

import java.security.AlgorithmConstraints;
import java.security.InvalidKeyException;
import java.security.Permissions;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.util.ArrayList;

final class TableUtils {
    public StringBuffer buffer;

    public CharSequence formatTime(OffsetDateTime d, Enum sep, InvalidKeyException ignoredError, SecureRandom f) {
        return null;
    }

    strictfp LinkageError createLinkageError(Permissions permission) {
        return null;
    }


    public ArrayList listProcesses(ProcessBuilder process) {
        return null;
    }

    protected StrictMath helper;
    private AssertionError error;
    transient AlgorithmConstraints constraints;
}
