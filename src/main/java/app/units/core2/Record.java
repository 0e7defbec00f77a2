/*
 * Public class holding four fields, one of them static and shared by all instances, and an entries
 * method that returns null.
 */
package app.units.core2;

import app.common.EvalContext;

import java.security.MessageDigest;

public class Record {

	static VirtualMachineError vmError;
	public MessageDigest digest;
	protected EvalContext store;
	protected java.security.KeyException keyError;

	protected Iterable entries() {
		return null;
	}
}
