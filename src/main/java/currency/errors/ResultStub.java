/*
 * Final package-private class with three fields that nothing here assigns. Its two methods, one
 * synchronized and one static, return null without reading their arguments.
 */
package currency.errors;

import app.cache.Cache;

import java.security.AccessController;
import java.security.AlgorithmParametersSpi;
import java.security.DigestOutputStream;

final class ResultStub {
    protected VirtualMachineError stubFailure;
    volatile UnknownError stubCached;
    protected AccessController stubContext;

    synchronized ThreadDeath buildStatus(Cache stubStatus, Appendable stubAppendable, NoSuchFieldError stubError, AlgorithmParametersSpi stubSpi) {
        return null;
    }

    static AccessController stubPermission(DigestOutputStream stubStream, ClassCircularityError stubError) {
        return null;
    }
}
