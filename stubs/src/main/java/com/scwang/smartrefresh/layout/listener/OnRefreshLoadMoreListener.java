// Stand-in for SmartRefreshLayout v1's listener.OnRefreshLoadMoreListener, which no registry serves.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
