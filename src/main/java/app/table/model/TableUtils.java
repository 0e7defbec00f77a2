/*
 * A package-private final class with three fields, two of them static, and four methods that each
 * return null without reading their arguments.
 */
package app.table.model;

import java.security.AllPermission;
import java.security.DigestException;
import java.security.Key;
import java.security.KeyStoreException;
import java.time.Clock;
import java.time.MonthDay;
import java.util.AbstractQueue;
import java.util.Stack;

final class TableUtils {

    transient KeyStoreException error;
    static Integer count;
    static TypeNotPresentException instance;

    /**
     * Because the class is final and cannot be subclassed, protected here grants no more than
     * package access.
     */
    protected ClassLoader createLoader(DigestException e, Key o) {
        return null;
    }

    public Runtime createRuntime(Stack superDependencies, Clock field, System lang3toolsforEnums, AbstractQueue queue) {
        return null;
    }

    final ThreadGroup createGroup() {
        return null;
    }

    final MonthDay parseMonthDay(String text, AllPermission buttonType) {
        return null;
    }
}
