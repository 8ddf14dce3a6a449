/*
 * Base for list fragments. The subclass calls initAdapter to find the list in parentView, build
 * its adapter by reflection and register listeners. The injected presenter is attached in
 * attachView and detached in onDestroyView. The static helpers are shared with BaseRVActivity, so
 * both bases build and wire lists the same way.
 */
package com.dalvalix.base;

import android.content.Context;

import com.dalvalix.R;
import com.dalvalix.view.recyclerview.EasyRecyclerView;
import com.dalvalix.view.recyclerview.adapter.RecyclerArrayAdapter;

import javax.inject.Inject;

/**
 * A fragment that is one list of T2 (R.id.recyclerview in its layout), fed by the injected
 * presenter T1, which is attached to the fragment before configViews makes the first request.
 */
public abstract class BaseRVFragment<T1 extends BaseContract.BasePresenter, T2> extends BaseFragment
        implements RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnLoadMoreListener, EasyRecyclerView.OnRefreshListener {

    /**
     * Must be injected by setupActivityComponent, which BaseFragment runs just before attachView;
     * otherwise attachView throws NullPointerException.
     */
    @Inject
    protected T1 mPresenter;
    protected EasyRecyclerView mRecyclerView;
    protected RecyclerArrayAdapter<T2> mAdapter;
    /**
     * Paging offset; onRefresh sets it back to 0 so the next request starts from the first page.
     */
    protected int start = 0;

    @Override
    @SuppressWarnings("unchecked")
    public void attachView() {
        // Unchecked because T1 is bound to the raw BasePresenter, so the fragment is passed as its
        // view without a type check.
        mPresenter.attachView(this);
    }

    protected void initAdapter(Class<? extends RecyclerArrayAdapter<T2>> clazz, boolean refreshable, boolean loadmoreable) {
        mRecyclerView = parentView.findViewById(R.id.recyclerview);
        mAdapter = createAdapter(clazz, mContext);
        bindList(mRecyclerView, mAdapter, this, refreshable, loadmoreable);
    }

    @Override
    public void onRefresh() {
        start = 0;
        mRecyclerView.setRefreshing(true);
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Pauses load-more on the adapter, then switches the list to its error view.
     */
    protected void loaddingError() {
        mAdapter.pauseMore();
        mRecyclerView.showError();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // For an RxPresenter, detaching also cancels pending subscriptions, so no reply reaches a
        // destroyed view.
        mPresenter.detachView();
    }

    static <T> RecyclerArrayAdapter<T> createAdapter(Class<? extends RecyclerArrayAdapter<T>> clazz, Context context) {
        try {
            // Reflection needs a public constructor that takes exactly one Context. Any failure,
            // including an exception thrown inside that constructor, is rethrown as
            // IllegalArgumentException naming the class.
            return clazz.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            throw new IllegalArgumentException(clazz + " needs a public (Context) constructor", e);
        }
    }

    /**
     * The intersection bound lets one object act as click, refresh and load-more listener. Refresh
     * is registered on the list and load-more on the adapter; with both flags false, only item
     * clicks are wired.
     */
    static <T, L extends RecyclerArrayAdapter.OnItemClickListener & RecyclerArrayAdapter.OnLoadMoreListener & EasyRecyclerView.OnRefreshListener>
    void bindList(EasyRecyclerView list, RecyclerArrayAdapter<T> adapter, L listener, boolean refreshable, boolean loadmoreable) {
        list.setAdapter(adapter);
        list.setOnItemClickListener(listener);
        if (refreshable) {
            list.setRefreshListener(listener);
        }
        if (loadmoreable) {
            adapter.setOnLoadMoreListener(listener);
        }
    }
}
