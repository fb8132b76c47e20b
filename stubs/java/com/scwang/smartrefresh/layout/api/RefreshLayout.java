// Stand-in for SmartRefreshLayout 1.1's RefreshLayout (not served by any registry): the calls the app makes on a refresh layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed);
    RefreshLayout finishLoadMore(int delayed);
}
