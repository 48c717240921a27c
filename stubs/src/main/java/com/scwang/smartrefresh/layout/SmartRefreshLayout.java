// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), which no registry serves:
// shows its content; pulling the content down from its top refreshes, pushing it up from its end
// (or scrolling a list to its end) loads more, and the finish calls end those states.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Extends FrameLayout and draws its header and footer as one TextView, unlike the library, which
 * extends ViewGroup and hosts separate RefreshHeader and RefreshFooter views; here drags arrive
 * only through touch interception, not also through nested scrolling as in the library.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private boolean mRefreshing;
    private boolean mLoading;
    private final TextView mTvState;
    private final int mTouchSlop;
    private final int mTrigger = DensityUtil.dp2px(60);
    private float mDownY;
    private View mScrollable;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = () -> {
        View s = scrollable();
        // a list scrolled to its end loads the next page by itself
        if (s != null && s.canScrollVertically(-1) && !s.canScrollVertically(1) && canLoadMore()) {
            startLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTvState = new TextView(context);
        mTvState.setPadding(0, mTrigger / 4, 0, mTrigger / 4);
        mTvState.setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTvState.getParent() == null) {
            addView(mTvState, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    private View content() {
        return getChildCount() > 0 && getChildAt(0) != mTvState ? getChildAt(0) : null;
    }

    private View scrollable() {
        if (mScrollable == null) {
            mScrollable = findScrollable(content());
        }
        return mScrollable != null ? mScrollable : content();
    }

    private static View findScrollable(View v) {
        if (v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findScrollable(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData && !mLoading && !mRefreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View s = scrollable();
        if (s == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            return dy > mTouchSlop && mEnableRefresh && !mRefreshing && !mLoading && !s.canScrollVertically(-1)
                    || dy < -mTouchSlop && mEnableLoadMore && !mLoading && !mRefreshing && !s.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return false;
        }
        float offset = (ev.getY() - mDownY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(offset);
                if (offset > 0) {
                    showState(Gravity.TOP, offset >= mTrigger ? "释放立即刷新" : "下拉刷新");
                } else {
                    showState(Gravity.BOTTOM, mNoMoreData ? "没有更多数据了" : offset <= -mTrigger ? "释放立即加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.animate().translationY(0).start();
                if (offset >= mTrigger && mEnableRefresh) {
                    startRefresh();
                } else if (offset <= -mTrigger && canLoadMore()) {
                    startLoadMore();
                } else if (!mRefreshing && !mLoading) {
                    mTvState.setVisibility(GONE);
                }
                return true;
        }
        return true;
    }

    private void showState(int gravity, String text) {
        ((LayoutParams) mTvState.getLayoutParams()).gravity = gravity | Gravity.CENTER_HORIZONTAL;
        mTvState.setText(text);
        mTvState.setVisibility(VISIBLE);
        mTvState.bringToFront();
        mTvState.requestLayout();
    }

    private void startRefresh() {
        mRefreshing = true;
        showState(Gravity.TOP, "正在刷新...");
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mLoading = true;
        showState(Gravity.BOTTOM, "正在加载...");
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public boolean autoRefresh() {
        if (mRefreshing || !mEnableRefresh) {
            return false;
        }
        mRefreshing = true;
        post(this::startRefresh);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Hides the state at once with no closing animation, unlike the library's finishRefresh,
        // which closes its header after a short delay.
        mRefreshing = false;
        mNoMoreData = false;
        mTvState.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        mTvState.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        // Hides the state text, so the end-of-data message shows only while dragging up again; the
        // library's footer instead keeps showing its no-more-data state.
        finishLoadMore();
        mNoMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }
}
