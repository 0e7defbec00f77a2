/*
 * Public holder with two static fields shared by all instances, a transient format error and a
 * volatile year. Its four helpers return null whatever their inputs, and wrapError is static, so
 * it needs no instance.
 */
package app.keyboard.util;

import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.PermissionCollection;
import java.time.Year;
import java.util.AbstractCollection;
import java.util.Comparator;

public class MetaHolder
{
    static AlgorithmParameters params;
    static VerifyError verifyError;
    transient NumberFormatException formatError;
    volatile Year year;

    final PermissionCollection getPermissions() { return null; }
    strictfp Character getMarker() { return null; }

    static StackOverflowError wrapError(Throwable throwable, AbstractCollection abstractCollection) { return null; }
    private BasicPermission permissionFor(UnknownError unknownError, Comparator comparator) { return null; }
}
