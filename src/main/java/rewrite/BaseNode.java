/*
 * Abstract class holding an error, a pending assertion and a signature handler; each of its four
 * methods returns null. lastError is volatile, so a write to it is seen by other threads, and
 * monthFor locks the instance while it runs.
 */
package rewrite;

import java.nio.CharBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessController;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.PrivilegedExceptionAction;
import java.security.SignatureSpi;
import java.security.Signer;
import java.time.LocalTime;
import java.time.YearMonth;

abstract class BaseNode
{
    volatile IndexOutOfBoundsException lastError;
    protected AssertionError pending;

    private SignatureSpi handler;
    synchronized YearMonth monthFor(Signer signer, String zoneId){ return null; }
    strictfp Iterable collect(AccessController controller,CharBuffer buffer,PrivilegedExceptionAction action){return null;}
    private AlgorithmParameters resolveParams(KeyFactory f, ReadOnlyBufferException e){
            return null;
    }
    private LocalTime currentTime(){return null;}
}
