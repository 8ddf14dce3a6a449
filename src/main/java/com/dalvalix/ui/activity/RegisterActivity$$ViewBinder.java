/*
 * Connects RegisterActivity's annotated fields to its layout: bind looks up five views by id,
 * stores each in the matching field and gives the two buttons a debouncing listener that forwards
 * the click to the activity's onClick, while unbind only clears the five fields.
 */
package com.dalvalix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvalix.R;
import com.dalvalix.ui.XEditText;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // source, so the layout must contain every bound view.
    view = finder.findRequiredView(source, R.id.tv_country_num, "field 'mTvPhonetitle'");
    target.mTvPhonetitle = finder.castView(view, R.id.tv_country_num, "field 'mTvPhonetitle'");
    view = finder.findRequiredView(source, R.id.et_write_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_write_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.et_put_identify, "field 'mEt_put_identify'");
    target.mEt_put_identify = finder.castView(view, R.id.et_put_identify, "field 'mEt_put_identify'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
    // Both buttons share one onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_reSend, "field 'mBtnSend' and method 'onClick'");
    target.mBtnSend = finder.castView(view, R.id.btn_reSend, "field 'mBtnSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners set in bind stay on the views; only the references held by the activity are
    // dropped.
    target.mTvPhonetitle = null;
    target.mEtPhone = null;
    target.mEt_put_identify = null;
    target.mBtnLogin = null;
    target.mBtnSend = null;
  }
}
