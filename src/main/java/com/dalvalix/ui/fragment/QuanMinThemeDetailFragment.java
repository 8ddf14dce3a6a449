package com.dalvalix.ui.fragment;

import android.os.Bundle;

import com.dalvalix.R;
import com.dalvalix.base.BaseRVFragment;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerFindComponent;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.contract.ThemeBookDetailFragmentContract;
import com.dalvalix.ui.presenter.ThemeBookDetailFragmentPresenter;

import java.util.List;

import javax.inject.Inject;

public class QuanMinThemeDetailFragment extends BaseRVFragment<ThemeBookDetailFragmentPresenter, ZhuiShuBook> implements ThemeBookDetailFragmentContract.View {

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
    }

    @Override
    public void configViews() {
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void showBookList(List<ZhuiShuBook> bookLists) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void complete() {
    }
}
