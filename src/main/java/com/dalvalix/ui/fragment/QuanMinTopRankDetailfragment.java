package com.dalvalix.ui.fragment;

import android.os.Bundle;

import com.dalvalix.R;
import com.dalvalix.base.BaseRVFragment;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerFindComponent;
import com.dalvalix.bean.TopRankDetail;
import com.dalvalix.ui.contract.QuanMinTopRankDetailFragmentContract;
import com.dalvalix.ui.presenter.QuanMinTopRankDetailFragmentPresenter;

import java.util.List;

import javax.inject.Inject;

public class QuanMinTopRankDetailfragment extends BaseRVFragment<QuanMinTopRankDetailFragmentPresenter, TopRankDetail.RanKingBean.BooksBeans> implements QuanMinTopRankDetailFragmentContract.View {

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
    }

    @Override
    public void configViews() {
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void showData(List<TopRankDetail.RanKingBean.BooksBeans> bookLists) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void complete() {
    }
}
