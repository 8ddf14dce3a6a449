/*
 * Shows one themed list's books in a refreshable recycler list. newInstance stores the list id in
 * the arguments, initDatas reads it back, and configViews builds the adapter and starts the first
 * load through onRefresh. The presenter answers with showBookList, showError or complete, and a
 * tapped book opens its detail page by gid.
 */
package com.dalvalix.ui.fragment;

import android.os.Bundle;

import com.dalvalix.R;
import com.dalvalix.base.BaseRVFragment;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerFindComponent;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.activity.QuanMinBookDetailActivity;
import com.dalvalix.ui.adapter.QuanMinBookListAdapter;
import com.dalvalix.ui.contract.ThemeBookDetailFragmentContract;
import com.dalvalix.ui.presenter.ThemeBookDetailFragmentPresenter;

import java.util.List;

/**
 * The books of one themed list; a book opens its detail.
 */
public class QuanMinThemeDetailFragment extends BaseRVFragment<ThemeBookDetailFragmentPresenter, ZhuiShuBook> implements ThemeBookDetailFragmentContract.View {

    private String id;

    /**
     * The id travels through the fragment's arguments because Android restores arguments when it
     * recreates the fragment.
     */
    public static QuanMinThemeDetailFragment newInstance(String id) {
        QuanMinThemeDetailFragment fragment = new QuanMinThemeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_easy_recyclerview;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFindComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initDatas() {
        id = getArguments().getString("id");
    }

    @Override
    public void configViews() {
        initAdapter(QuanMinBookListAdapter.class, true, false);
        // Calls onRefresh directly so the list loads as soon as the views exist, not only on a
        // pull.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        mPresenter.getQuanMinBookLists(id);
    }

    @Override
    public void onItemClick(int position) {
        QuanMinBookDetailActivity.startActivity(activity, mAdapter.getItem(position).getGid());
    }

    @Override
    public void showBookList(List<ZhuiShuBook> bookLists) {
        // Clearing first means each answer replaces the rows instead of adding to them.
        mAdapter.clear();
        mAdapter.addAll(bookLists);
    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        // Stops the pull-to-refresh indicator once the request ends.
        mRecyclerView.setRefreshing(false);
    }
}
