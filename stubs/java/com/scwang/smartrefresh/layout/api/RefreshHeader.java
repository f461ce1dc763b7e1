// Stand-in for SmartRefreshLayout v1 (not served): a view shown above the content while refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
