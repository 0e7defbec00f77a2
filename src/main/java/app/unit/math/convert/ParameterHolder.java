/*
 * Groups a format error, a domain load-store parameter and a volatile list as fields, and declares
 * two methods that return null without using their parameters; createWorker is final, so
 * subclasses cannot replace it.
 */
package app.unit.math.convert;

import app.matrix.input.ExpressionList;

import java.security.AllPermission;
import java.security.Certificate;
import java.security.DomainLoadStoreParameter;
import java.security.SecurityPermission;
import java.util.AbstractList;
import java.util.Comparator;

public class ParameterHolder {

    private NumberFormatException formatError;
    protected DomainLoadStoreParameter storeParameter;
    volatile AbstractList sharedList;

    protected VerifyError createVerifyError(Runnable execute5, SecurityPermission hexSingleThread, AllPermission createHolder, ExpressionList valuesEqual) { return null; }

    final Thread createWorker(Exception serialVersionUID, Comparator cancel, Certificate dataList, Process breaksRefund) { return null; }

}
