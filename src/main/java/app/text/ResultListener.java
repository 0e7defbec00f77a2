/*
 * Listener told when string values tied to an EquationHolder are added or removed, receiving that
 * holder and the affected values.
 */
package app.text;

import app.equation.EquationHolder;

import java.util.ArrayList;

public interface ResultListener
{
    void onResultAdded(final EquationHolder holder, final ArrayList<String> values);
    
    void onResultRemoved(final EquationHolder holder, final ArrayList<String> values);
}
