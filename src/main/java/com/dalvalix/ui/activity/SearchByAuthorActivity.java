package com.dalvalix.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.dalvalix.R;
import com.dalvalix.base.BaseActivity;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerBookComponent;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.contract.SearchByAuthorContract;
import com.dalvalix.ui.presenter.SearchByAuthorPresenter;

import java.util.List;

import javax.inject.Inject;

public class SearchByAuthorActivity extends BaseActivity implements SearchByAuthorContract.View {
    @Inject
    SearchByAuthorPresenter mPresenter;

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

    public static void startActivity(Context context, String author) {
        context.startActivity(new Intent(context, SearchByAuthorActivity.class).putExtra("author", author));
    }

    @Override
    public void showSearchResultList(List<ZhuiShuBook> list) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void complete() {
    }
}
