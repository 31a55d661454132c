// Stands in for com.scwang.smartrefresh.layout.SmartRefreshLayout of SmartRefreshLayout 1.0.5 (not
// served): a layout around one scrolling content view. Pulling down at the top starts a refresh,
// pulling up at the end (or scrolling the content to its end) starts a load-more; the listeners are
// called and the state stays busy until finishRefresh / finishLoadMore. No header or footer art.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

/**
 * Unlike the library's SmartRefreshLayout, which extends ViewGroup and also takes part in nested
 * scrolling, this stub is a FrameLayout that reacts only to its own touch events and to the
 * content view's scroll changes.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int NONE = 0, REFRESHING = 1, LOADING = 2;
    /** Pull distance (dp) past which a released drag starts a refresh or load-more. */
    private static final int TRIGGER_DP = 70;

    private int state = NONE;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private final int touchSlop;
    private final float trigger;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = TRIGGER_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return startRefresh();
    }

    @Override
    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            state = NONE;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == LOADING) {
            state = NONE;
        }
        return this;
    }

    @Deprecated
    @Override
    public SmartRefreshLayout finishLoadmore() {
        return finishLoadMore();
    }

    private boolean startRefresh() {
        if (state != NONE || !enableRefresh) {
            return false;
        }
        state = REFRESHING;
        // Like the library, the listener runs after the call returns (the header animation).
        post(() -> {
            if (state != REFRESHING) {
                return;
            }
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            } else {
                finishRefresh();
            }
        });
        return true;
    }

    private boolean startLoadMore() {
        if (state != NONE || !enableLoadMore || loadMoreListener == null) {
            return false;
        }
        state = LOADING;
        post(() -> {
            if (state == LOADING) {
                loadMoreListener.onLoadMore(this);
            }
        });
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View scrollable = findScrollable();
        if (scrollable != null) {
            // Reaching the end of the content starts a load-more, as the library's auto load-more does.
            scrollable.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (v.canScrollVertically(-1) && !v.canScrollVertically(1)) {
                    startLoadMore();
                }
            });
        }
    }

    /** The content view that scrolls: the first child or the first scrolling view inside it. */
    private View findScrollable() {
        ArrayDeque<View> queue = new ArrayDeque<>();
        for (int i = 0; i < getChildCount(); i++) {
            queue.add(getChildAt(i));
        }
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof AbsListView || view instanceof ScrollView || view instanceof WebView
                    || view instanceof ScrollingView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Whether a drag of dy (positive = down) may pull the layout instead of scrolling the content. */
    private boolean canPull(float dy) {
        if (state != NONE || Math.abs(dy) <= touchSlop) {
            return false;
        }
        View content = findScrollable();
        if (dy > 0) {
            return enableRefresh && (content == null || !content.canScrollVertically(-1));
        }
        return enableLoadMore && loadMoreListener != null && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = canPull(ev.getY() - downY);
                return dragging;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = canPull(dy);
                }
                if (dragging) {
                    // Moves the content half the finger distance so the pull is seen.
                    setContentOffset(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (dy >= trigger) {
                        startRefresh();
                    } else if (dy <= -trigger) {
                        startLoadMore();
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                setContentOffset(0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void setContentOffset(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    /**
     * The library's LayoutParams extends MarginLayoutParams and adds a background color and a
     * spinner style; this one is a plain FrameLayout.LayoutParams with only the size constructor.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
