/*
 * Binds and releases the lv_chapter field of a QuanMinChapterFragment. bind finds the required
 * view R.id.lv_chapter in source and casts it, failing when it is absent, and unbind sets the
 * field back to null.
 */
package com.dalvalix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvalix.R;

public class QuanMinChapterFragment$$ViewBinder<T extends QuanMinChapterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_chapter, "field 'lv_chapter'");
    target.lv_chapter = finder.castView(view, R.id.lv_chapter, "field 'lv_chapter'");
  }

  @Override
  public void unbind(T target) {
    target.lv_chapter = null;
  }
}
