package com.dalvalix.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.dalvalix.R;
import com.dalvalix.base.BaseActivity;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerMainComponent;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.contract.SexRecommendContract;
import com.dalvalix.ui.presenter.SexActivityPresenter;

import java.util.List;

import javax.inject.Inject;

public class SexActivity extends BaseActivity implements SexRecommendContract.View {
    @Inject
    SexActivityPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_book_list_tag;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initDatas() {
    }

    @Override
    public void configViews() {
    }

    @Override
    public void recommendSuccess(List<ZhuiShuBook> books) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void complete() {
    }
}
