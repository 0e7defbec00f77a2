/*
 * Package-private abstract base whose one synchronized method returns null for any arguments.
 */
package app.calc.catalog;

import java.security.PrivilegedExceptionAction;

abstract class AbstractLoader {

    synchronized Enum loadEnum(java.lang.Error error, PrivilegedExceptionAction action, InstantiationError instantiationError){

        return null;
    }

}
