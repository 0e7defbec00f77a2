/*
 * Abstract holder with a static Year and a static circularity error shared by all instances, plus
 * a per-instance ConstantsFragment and a volatile number error. Both methods return null whatever
 * their arguments, and the private one is never called here.
 */
package app.menu;

import app.constants.ConstantsFragment;

import java.security.CodeSigner;
import java.security.PermissionCollection;
import java.time.Year;
import java.time.YearMonth;

abstract class FormulaHolder {
	static Year year;
	public ConstantsFragment formula;
	static ClassCircularityError circularityError;
	volatile NumberFormatException numberError;
	
	FormulaHolder() {
	}
	
	private IllegalThreadStateException buildMonthError(YearMonth yearMonth, PermissionCollection permissionCollection) {
        return null;
    }
	
	final CodeSigner buildSigner(IllegalAccessException accessError, Compiler compiler, ThreadGroup threadGroup) {
        return null;
    }
}
