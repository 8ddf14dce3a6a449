/*
 * Connects RegisterActivityTwo's five view fields to their layout views by id and sends taps on
 * the login button to the activity's onClick. unbind clears the same fields so the activity no
 * longer holds the views.
 */
package com.dalvalix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvalix.R;

public class RegisterActivityTwo$$ViewBinder<T extends RegisterActivityTwo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id listed
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.et_write_nick, "field 'et_write_nick'");
    target.et_write_nick = finder.castView(view, R.id.et_write_nick, "field 'et_write_nick'");
    view = finder.findRequiredView(source, R.id.et_put_pwd, "field 'et_put_pwd'");
    target.et_put_pwd = finder.castView(view, R.id.et_put_pwd, "field 'et_put_pwd'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
    // The debouncing listener ignores a repeat tap that comes too quickly, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_nick, "field 'll_nick'");
    target.ll_nick = finder.castView(view, R.id.ll_nick, "field 'll_nick'");
    view = finder.findRequiredView(source, R.id.view_nick, "field 'view_nick'");
    target.view_nick = view;
  }

  @Override
  public void unbind(T target) {
    target.et_write_nick = null;
    target.et_put_pwd = null;
    target.mBtnLogin = null;
    target.ll_nick = null;
    target.view_nick = null;
  }
}
