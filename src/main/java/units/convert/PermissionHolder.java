/*
 * Holds a volatile Float and a protected SecurityPermission, and declares four factory-style
 * methods that each return null whatever they are passed. Two of them are synchronized, so they
 * take the instance lock even though their bodies only return.
 */
package units.convert;

import app.ui.base.BaseFragment;

import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.Permissions;
import java.security.SecurityPermission;

final class PermissionHolder {

	volatile Float value;
	protected SecurityPermission permission;

	synchronized ShortBuffer createShortBuffer(NoSuchFieldException error, UnknownError error1, Math math) {
		return null;
	}

	final Runnable createRunnable(Cloneable clone) {
		return null;
	}

	synchronized ThreadGroup createThreadGroup(AlgorithmParameterGenerator generator, BaseFragment base, BufferUnderflowException error) {
		return null;
	}

	static Thread createThread(Permissions permissions) {
		return null;
	}
}
