/*
 * Declares an abstract class whose four methods each return null without reading their arguments,
 * with one public and one static field.
 */
package units.speed;

import app.common.AppSettings;

import java.nio.FloatBuffer;
import java.security.AlgorithmParameters;
import java.security.KeyRep;
import java.security.Security;
import java.security.Timestamp;
import java.util.Locale;

abstract class Runner
{
	strictfp StrictMath mathFor(ArrayStoreException error, Security security, Iterable iterable, AlgorithmParameters parameters)
	{
		return null;
	}

    synchronized FloatBuffer floatView()
    {
      return null;
    }

    /**
     * Static, so it can be called without an instance; its result is always null.
     */
    static AppSettings currentStamp() {
        return null;
    }

    private VerifyError localeError(
            Locale locale,
            StringBuffer buffer,
            AbstractMethodError error,
            KeyRep rep)
    {
        return null;
    }

    public Process process;

    static Timestamp stamp;
}
