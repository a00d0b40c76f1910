/*
 * A small stand-in for SmartRefreshLayout 1.x, written for this app: told when the list is pulled
 * down to refresh or up to load more, with the 1.x layout.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
