/*
 * Abstract base fragment that declares a tokenizer field, several exception-typed fields and two
 * methods returning null. It adds no lifecycle behaviour of its own.
 */
package app.fragment;

import android.support.v4.app.Fragment;

import java.io.StreamTokenizer;

public abstract class BaseFragment extends Fragment {
    protected StreamTokenizer tokenizer;
    protected InterruptedException interruption;
    private CloneNotSupportedException resetState() {
        return null;
    }
    protected VirtualMachineError getBuffer() {
        return null;
    }
    public ThreadDeath extraValue;
}
