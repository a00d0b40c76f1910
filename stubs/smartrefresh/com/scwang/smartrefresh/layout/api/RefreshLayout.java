/*
 * A small stand-in for SmartRefreshLayout 1.x, written for this app: the 1.x name of the refresh
 * layout interface. The served 2.x kernel (com.scwang.smart.refresh) does the work.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
