package com.dalvalix.ui.fragment;

import android.os.Bundle;

import com.dalvalix.R;
import com.dalvalix.base.BaseFragment;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerFindComponent;
import com.dalvalix.bean.CategoryList;
import com.dalvalix.ui.contract.TopCategoryListContract;
import com.dalvalix.ui.presenter.TopCategoryListPresenter;

import java.util.List;

import javax.inject.Inject;

public class QuanMinCategoryFragment extends BaseFragment implements TopCategoryListContract.View {
    @Inject
    TopCategoryListPresenter mPresenter;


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
    public void attachView() {
    }

    @Override
    public void showCategoryList(CategoryList categoryList) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void complete() {
    }
}
