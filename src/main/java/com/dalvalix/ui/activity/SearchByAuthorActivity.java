/*
 * Shows the books of the author named in the "author" intent extra. initDatas reads the name, and
 * configViews hands it to the result adapter for marking, attaches the presenter and requests
 * results. showSearchResultList fills the list or toasts when nothing came back. startActivity
 * builds the intent under that same key, and the toolbar title reads it as well.
 */
package com.dalvalix.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.dalvalix.R;
import com.dalvalix.base.BaseRVActivity;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerBookComponent;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.contract.SearchByAuthorContract;
import com.dalvalix.ui.easyadapter.SearchAdapter;
import com.dalvalix.ui.presenter.SearchByAuthorPresenter;
import com.dalvalix.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * The books of one author (extra "author"), the name marked; a tap opens the book's detail.
 */
public class SearchByAuthorActivity extends BaseRVActivity<ZhuiShuBook> implements SearchByAuthorContract.View {
    @Inject
    SearchByAuthorPresenter mPresenter;
    /**
     * Read from the intent in initDatas; null when the extra is missing.
     */
    private String author;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_by_author;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerBookComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setTitle(getIntent().getStringExtra("author"));
        mCommonToolbar.setNavigationIcon(R.drawable.ab_back);
    }

    @Override
    public void initDatas() {
        author = getIntent().getStringExtra("author");
    }

    @Override
    public void configViews() {
        initAdapter(SearchAdapter.class, false, false);
        // Relies on author already being set by initDatas; a null author would be marked and
        // searched as null.
        mAdapter.setKeyWords(author);
        mPresenter.attachView(this);
        showDialog();
        // The dialog opens before the request, and each of the three callbacks below dismisses it.
        mPresenter.getSearchResultList(author, 0);
    }

    /**
     * The only entry shown: the name travels under "author", the key that initToolBar and
     * initDatas read.
     */
    public static void startActivity(Context context, String author) {
        context.startActivity(new Intent(context, SearchByAuthorActivity.class).putExtra("author", author));
    }

    @Override
    public void onItemClick(int position) {
        QuanMinBookDetailActivity.startActivity(this, mAdapter.getItem(position).getGid());
    }

    @Override
    public void showSearchResultList(List<ZhuiShuBook> list) {
        dismissDialog();
        // Clearing before the empty check means an empty reply also removes any earlier results.
        mAdapter.clear();
        // A null or empty list leaves the list empty and shows the toast.
        if (list == null || list.isEmpty()) {
            ToastUtils.showSingleToast("没有找到该作者的书");
            return;
        }
        mAdapter.addAll(list);
    }

    @Override
    public void showError() {
        dismissDialog();
        ToastUtils.showSingleToast("加载失败,请稍后再试");
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }
}
