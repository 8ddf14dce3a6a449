package com.dalvalix.ui.fragment;

import android.os.Bundle;

import com.dalvalix.R;
import com.dalvalix.base.BaseRVFragment;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerMainComponent;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.contract.RecommendContract;
import com.dalvalix.ui.presenter.RecommendPresenter;

import java.util.List;

import javax.inject.Inject;

public class RecommendFragment extends BaseRVFragment<RecommendPresenter, ZhuiShuBook> implements RecommendContract.View {


    @Override
    public int getLayoutResId() {
        return R.layout.common_easy_recyclerview;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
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
    public void showNetShelfBookList(List<ZhuiShuBook> bookList) {
    }

    @Override
    public void showdeleteNetShelfData(String bookId, String userToken) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void complete() {
    }
}
