package com.dalvalix.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.dalvalix.R;
import com.dalvalix.base.BaseActivity;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerBookComponent;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.contract.SearchContract;
import com.dalvalix.ui.presenter.SearchPresenter;

import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity implements SearchContract.View {
    @Inject
    SearchPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_book_list_tag;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerBookComponent.builder().appComponent(appComponent).build().inject(this);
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
    public void showHotWordList(List<String> hotWordList) {
    }

    @Override
    public void showAutoCompleteList(List<String> list) {
    }

    @Override
    public void showSearchQuanMinResultList(List<ZhuiShuBook> list) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void complete() {
    }
}
