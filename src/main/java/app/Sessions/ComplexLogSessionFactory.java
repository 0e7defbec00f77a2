/*
 * Gives menus the context they open in; a fragment meets it with getContext.
 */
package app.Sessions;

import android.content.Context;

/**
 * The screen part a mode's menus open from: it gives the context the menus are shown in (a
 * fragment's own getContext answers it).
 */
public interface ComplexLogSessionFactory {

    Context getContext();
}
