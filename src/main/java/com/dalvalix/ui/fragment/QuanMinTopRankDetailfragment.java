/*
 * Shows the books of one ranking and opens a tapped book's detail page by gid. The ranking id
 * travels in the arguments from newInstance to initDatas. configViews builds the adapter and makes
 * the first request, and each pull repeats it with the same id. The presenter replies through
 * showData, showError and complete.
 */
package com.dalvalix.ui.fragment;

import android.os.Bundle;

import com.dalvalix.R;
import com.dalvalix.base.BaseRVFragment;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerFindComponent;
import com.dalvalix.bean.TopRankDetail;
import com.dalvalix.ui.activity.QuanMinBookDetailActivity;
import com.dalvalix.ui.adapter.TopRankDetailAdapter;
import com.dalvalix.ui.contract.QuanMinTopRankDetailFragmentContract;
import com.dalvalix.ui.presenter.QuanMinTopRankDetailFragmentPresenter;

import java.util.List;

/**
 * The books of one ranking; a book opens its detail.
 */
public class QuanMinTopRankDetailfragment extends BaseRVFragment<QuanMinTopRankDetailFragmentPresenter, TopRankDetail.RanKingBean.BooksBeans> implements QuanMinTopRankDetailFragmentContract.View {

    /**
     * Read from the arguments in initDatas and sent unchanged on every refresh.
     */
    private String id;

    public static QuanMinTopRankDetailfragment newInstance(String id) {
        QuanMinTopRankDetailfragment fragment = new QuanMinTopRankDetailfragment();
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
        initAdapter(TopRankDetailAdapter.class, true, false);
        // Loads at once instead of waiting for a pull.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The base class's refresh work runs before the request for this ranking.
        super.onRefresh();
        mPresenter.getBookTopRankDetail(id);
    }

    @Override
    public void onItemClick(int position) {
        // Rows map to adapter items by position, so the gid is taken from the item under the tap.
        QuanMinBookDetailActivity.startActivity(activity, mAdapter.getItem(position).getGid());
    }

    /**
     * Called for the cached copy and again for the network's: each replaces the list.
     */
    @Override
    public void showData(List<TopRankDetail.RanKingBean.BooksBeans> bookLists) {
        mAdapter.clear();
        mAdapter.addAll(bookLists);
    }

    @Override
    public void showError() {
        // Hands the failure to the base fragment's loading-error display.
        loaddingError();
    }

    @Override
    public void complete() {
        // Stops the refresh indicator at the end of a request.
        mRecyclerView.setRefreshing(false);
    }
}
