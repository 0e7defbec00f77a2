/*
 * Final package-private holder for a volatile value, a transient owner context, an untyped item
 * list and a tag; its one helper, openResource, returns null.
 */
package app.keyboard.editor;

import app.runtime.EvalContext;

import java.security.Principal;
import java.util.ArrayList;

final class SessionHolder
{
    volatile Object value;
    transient EvalContext owner;
    public ArrayList items;
    transient Short tag;

    private AutoCloseable openResource(NumberFormatException numberFormatException, Principal principal) { return null; }
}
