/*
 * Holds a data output stream and a raw Class reference; resolveMath always returns null.
 */
package app.keys;

import java.io.DataOutputStream;

public class StreamHolder {
	protected DataOutputStream output;
	protected Class type;
	
	public StreamHolder() {
	}
	
	protected Math resolveMath() {
        return null;
    }
}
