package com.dalvalix.ui.fragment;

import android.os.Bundle;

import com.dalvalix.R;
import com.dalvalix.base.BaseRVFragment;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerFindComponent;
import com.dalvalix.bean.ThemeBook;
import com.dalvalix.ui.contract.ThemeBookFragmentContract;
import com.dalvalix.ui.presenter.ThemeBookFragmentPresenter;

import java.util.List;

import javax.inject.Inject;

public class QuanMinThemeFragment extends BaseRVFragment<ThemeBookFragmentPresenter, ThemeBook> implements ThemeBookFragmentContract.View {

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
    }

    @Override
    public void configViews() {
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void showBookList(List<ThemeBook> themeBookList) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void complete() {
    }
}
