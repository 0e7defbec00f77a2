/*
 * Callback that SearchResultsAdapter invokes with the Unit whose row was tapped.
 */
package app.search;

import app.calc2.Unit;

public interface OnItemClickListener {
    void onItemClick(Unit item);
}
