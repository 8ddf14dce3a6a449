/*
 * A FrameLayout stacking a full-size ListView, a centred error tip and a progress bar pinned to
 * the top. A downward drag starting while the list is at its top turns refreshing on and calls the
 * refresh listener. Showing the last row posts a call to the adapter, which decides whether to ask
 * for another page.
 */
package com.dalvalix.view.recyclerview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvalix.view.recyclerview.adapter.RecyclerArrayAdapter;

/**
 * A list with pull-to-refresh (a downward drag while the list is at its top), load more when the
 * last row shows, and an error tip.
 */
public class EasyRecyclerView extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final ListView mListView;
    private final ProgressBar mProgress;
    private final TextView mTip;
    /**
     * 64 dp in pixels; e.g. at density 3.0 a drag must pass 192 px.
     */
    private final float pullDistance;
    private RecyclerArrayAdapter<?> mAdapter;
    private OnRefreshListener refreshListener;
    /**
     * While true, touch interception is off, so a pull can't start a second refresh.
     */
    private boolean refreshing;
    private float downY;
    /**
     * One shared instance lets removeCallbacks drop a still-pending post before a new one, so
     * several scroll events in one frame give at most one call.
     */
    private final Runnable lastItemShown = new Runnable() {
        @Override
        public void run() {
            mAdapter.onLastItemShown();
        }
    };

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = 64 * context.getResources().getDisplayMetrics().density;
        mListView = new ListView(context);
        addView(mListView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTip = new TextView(context);
        mTip.setText("加载失败,下拉重试");
        mTip.setVisibility(GONE);
        addView(mTip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(GONE);
        addView(mProgress, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // totalItemCount > 0 keeps an empty list from counting as showing its last row;
                // e.g. rows 8 to 11 visible of 12 gives 8 + 4 >= 12.
                if (mAdapter != null && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    // Posted: a layout run inside the adapter's notifyDataSetChanged must not ask for
                    // the next page before the caller of addAll has counted the one it got.
                    removeCallbacks(lastItemShown);
                    post(lastItemShown);
                }
            }
        });
    }

    public void setAdapter(final RecyclerArrayAdapter<?> adapter) {
        mAdapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // Only hides the tip; an empty result leaves a shown error tip in place.
                if (adapter.getCount() > 0) {
                    mTip.setVisibility(GONE);
                }
            }
        });
        mListView.setAdapter(adapter);
    }

    public void setOnItemClickListener(final RecyclerArrayAdapter.OnItemClickListener listener) {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemClick(position);
            }
        });
    }

    public void setOnItemLongClickListener(final RecyclerArrayAdapter.OnItemLongClickListener listener) {
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return listener.onItemLongClick(position);
            }
        });
    }

    public void setRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        mProgress.setVisibility(refreshing ? VISIBLE : GONE);
    }

    public void showError() {
        // Ending the refresh first re-enables pulling, so the user can pull again to retry as the
        // tip says.
        setRefreshing(false);
        mTip.setVisibility(VISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a listener, or during a refresh, every event passes to the ListView untouched.
        if (refreshListener == null || refreshing) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The down is not intercepted, so the ListView still gets it and can scroll or take a
            // click.
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > pullDistance && atTop()) {
            setRefreshing(true);
            refreshListener.onRefresh();
            // Returning true takes the rest of the gesture from the ListView, which receives a
            // cancel, so the pull does not also scroll it.
            return true;
        }
        return false;
    }

    private boolean atTop() {
        // An empty list counts as at its top; otherwise the first row must be position 0 with its
        // top not above the list's edge.
        return mListView.getChildCount() == 0
                || (mListView.getFirstVisiblePosition() == 0 && mListView.getChildAt(0).getTop() >= 0);
    }
}
