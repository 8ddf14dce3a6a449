/*
 * Looks up the bookmark fragment's list view and empty-state text by id in the given source, casts
 * each into the matching target field, and sets both fields back to null on unbind.
 */
package com.dalvalix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvalix.R;

public class BookMarkFragment$$ViewBinder<T extends BookMarkFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_bookmark, "field 'lv_bookmark'");
    target.lv_bookmark = finder.castView(view, R.id.lv_bookmark, "field 'lv_bookmark'");
    view = finder.findRequiredView(source, R.id.no_mark, "field 'no_mark'");
    target.no_mark = finder.castView(view, R.id.no_mark, "field 'no_mark'");
  }

  /**
   * Drops the view references so the target holds none after its views go away.
   */
  @Override
  public void unbind(T target) {
    target.lv_bookmark = null;
    target.no_mark = null;
  }
}
