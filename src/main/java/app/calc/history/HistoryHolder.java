/*
 * Holds one transient IllegalStateException field, left out of default Java serialization.
 */
package app.calc.history;

public class HistoryHolder {


    transient IllegalStateException stateError;

}
