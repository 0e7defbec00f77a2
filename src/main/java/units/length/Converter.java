/*
 * Declares a package-private abstract class whose four methods each return null and never read
 * their arguments, so every caller gets null.
 */
package units.length;

import java.nio.IntBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.Guard;
import java.security.KeyManagementException;
import java.util.HashMap;

import app.common.Bounds;

abstract class Converter
{
	private ThreadLocal getLocal(final Compiler compiler)
	{
		return null;
	}
	
	protected StringBuffer describe(final Bounds bounds, final
									KeyManagementException keyManagementException,
									final HashMap hashMap)
	{
		return null;
	}
	
	/**
	 * A null intBuffer is accepted, since the argument is never touched.
	 */
	public AccessController getController(final IntBuffer intBuffer)
	{
		return null;
	}
	
	protected Guard getGuard(final AlgorithmParameters algorithmParameters,
							 final BasicPermission basicPermission)
	{
		return null;
	}
}
