/*
 * Abstract base whose only state is a protected date-time error visible to subclasses.
 */
package com.app.signature;

import java.time.DateTimeException;

abstract class ErrorHolder {
    protected DateTimeException dateError;
}
