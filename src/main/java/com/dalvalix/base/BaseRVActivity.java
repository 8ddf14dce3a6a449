/*
 * Base for screens that show a single list. initAdapter finds the list, builds the adapter through
 * its (Context) constructor and registers this activity as click, refresh and load-more listener,
 * using BaseRVFragment's static helpers.
 */
package com.dalvalix.base;

import com.dalvalix.R;
import com.dalvalix.view.recyclerview.EasyRecyclerView;
import com.dalvalix.view.recyclerview.adapter.RecyclerArrayAdapter;

/**
 * A screen that is one list of T (R.id.recyclerview in its layout).
 */
public abstract class BaseRVActivity<T> extends BaseActivity
        implements RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnLoadMoreListener, EasyRecyclerView.OnRefreshListener {

    protected EasyRecyclerView mRecyclerView;
    protected RecyclerArrayAdapter<T> mAdapter;

    /**
     * Needs the layout already set, so call it from one of BaseActivity's hooks. The two flags
     * decide whether the refresh and load-more listeners are registered.
     */
    protected void initAdapter(Class<? extends RecyclerArrayAdapter<T>> clazz, boolean refreshable, boolean loadmoreable) {
        mRecyclerView = findViewById(R.id.recyclerview);
        mAdapter = BaseRVFragment.createAdapter(clazz, this);
        BaseRVFragment.bindList(mRecyclerView, mAdapter, this, refreshable, loadmoreable);
    }

    @Override
    public void onRefresh() {
        // Only turns the refresh indicator on; loading the data is left to subclasses.
        mRecyclerView.setRefreshing(true);
    }

    @Override
    public void onLoadMore() {
    }
}
