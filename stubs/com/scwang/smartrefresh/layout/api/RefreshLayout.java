// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout),
// written for this app: only the members that its refresh listeners call.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as handed to {@link com.scwang.smartrefresh.layout.listener.OnRefreshListener}.
 */
public interface RefreshLayout {

    /** Ends the running refresh after the given delay in milliseconds. */
    RefreshLayout finishRefresh(int delayed);
}
