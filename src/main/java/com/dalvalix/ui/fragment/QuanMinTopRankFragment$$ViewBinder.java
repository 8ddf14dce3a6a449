/*
 * Looks up the female and male expandable lists by id in the given source, casts each into the
 * ranking fragment's matching field, and sets both fields back to null on unbind.
 */
package com.dalvalix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvalix.R;

public class QuanMinTopRankFragment$$ViewBinder<T extends QuanMinTopRankFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.elvFeMale, "field 'elvFeMale'");
    target.elvFeMale = finder.castView(view, R.id.elvFeMale, "field 'elvFeMale'");
    view = finder.findRequiredView(source, R.id.elvMale, "field 'elvMale'");
    target.elvMale = finder.castView(view, R.id.elvMale, "field 'elvMale'");
  }

  /**
   * Clears both list references so the target keeps no views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.elvFeMale = null;
    target.elvMale = null;
  }
}
