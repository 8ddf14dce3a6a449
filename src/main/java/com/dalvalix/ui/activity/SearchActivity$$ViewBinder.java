package com.dalvalix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvalix.R;

/**
 * Binds the SearchActivity search box and word lists, and its search button's click.
 */
public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.etSearch, "field 'mEtSearch'");
        target.mEtSearch = finder.castView(view, R.id.etSearch, "field 'mEtSearch'");
        view = finder.findRequiredView(source, R.id.lvHotWords, "field 'mLvHotWords'");
        target.mLvHotWords = finder.castView(view, R.id.lvHotWords, "field 'mLvHotWords'");
        view = finder.findRequiredView(source, R.id.lvAutoComplete, "field 'mLvAutoComplete'");
        target.mLvAutoComplete = finder.castView(view, R.id.lvAutoComplete, "field 'mLvAutoComplete'");
        view = finder.findRequiredView(source, R.id.tvSearch, "method 'onSearchClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mEtSearch = null;
        target.mLvHotWords = null;
        target.mLvAutoComplete = null;
    }
}
