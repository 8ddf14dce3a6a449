package com.dalvalix.ui.fragment;

import android.os.Bundle;

import com.dalvalix.R;
import com.dalvalix.base.BaseFragment;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerFindComponent;
import com.dalvalix.bean.db.ZhuiShuChapter;
import com.dalvalix.ui.contract.ChapterFragmentContract;
import com.dalvalix.ui.presenter.ChapterFragmentPresenter;

import java.util.List;

import javax.inject.Inject;

public class QuanMinChapterFragment extends BaseFragment implements ChapterFragmentContract.View {
    @Inject
    ChapterFragmentPresenter mPresenter;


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
    public void showChapterList(List<ZhuiShuChapter.ChaptersBean> chapterList) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void complete() {
    }
}
