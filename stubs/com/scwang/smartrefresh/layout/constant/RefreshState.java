// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: the state type
// of a pull-to-refresh layout, as the app's refresh listeners name it.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
}
