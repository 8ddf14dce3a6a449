/*
 * Shows the themed lists for one book type and opens a tapped list's books. newInstance puts the
 * type into the arguments, and initDatas reads it back. It is sent to the presenter on the first
 * load in configViews and again on every pull. Answers arrive through showBookList, showError and
 * complete, and a tap passes the theme's topic id and name on to QuanMinBookThemeDetailActivity.
 */
package com.dalvalix.ui.fragment;

import android.os.Bundle;

import com.dalvalix.R;
import com.dalvalix.base.BaseRVFragment;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerFindComponent;
import com.dalvalix.bean.ThemeBook;
import com.dalvalix.ui.activity.QuanMinBookThemeDetailActivity;
import com.dalvalix.ui.adapter.ThemeBookAdapter;
import com.dalvalix.ui.contract.ThemeBookFragmentContract;
import com.dalvalix.ui.presenter.ThemeBookFragmentPresenter;

import java.util.List;

/**
 * The themed lists of one book type; a theme opens its books.
 */
public class QuanMinThemeFragment extends BaseRVFragment<ThemeBookFragmentPresenter, ThemeBook> implements ThemeBookFragmentContract.View {

    private String type;

    /**
     * The type goes into the arguments rather than a constructor, because Android recreates
     * fragments through the no-argument constructor and restores their arguments.
     */
    public static QuanMinThemeFragment newInstance(String type) {
        QuanMinThemeFragment fragment = new QuanMinThemeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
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
        type = getArguments().getString("type");
    }

    @Override
    public void configViews() {
        initAdapter(ThemeBookAdapter.class, true, false);
        // The first load runs here, so the list fills without a pull.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The base refresh handling runs before the new request.
        super.onRefresh();
        mPresenter.getQuanMinBookLists(type);
    }

    @Override
    public void onItemClick(int position) {
        ThemeBook theme = mAdapter.getItem(position);
        // Concatenating with "" turns the topic id into the String the activity takes.
        QuanMinBookThemeDetailActivity.startActivity(activity, theme.getTopicID() + "", theme.getTopicName());
    }

    /**
     * Called for the cached copy and again for the network's: each replaces the list.
     */
    @Override
    public void showBookList(List<ThemeBook> themeBookList) {
        mAdapter.clear();
        mAdapter.addAll(themeBookList);
    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        mRecyclerView.setRefreshing(false);
    }
}
