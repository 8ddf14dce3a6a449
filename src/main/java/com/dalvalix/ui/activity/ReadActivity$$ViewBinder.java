package com.dalvalix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvalix.R;

public class ReadActivity$$ViewBinder<T extends ReadActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_read_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_read_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.sv_read, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.sv_read, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.tv_read_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_read_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.btn_prev, "method 'onClickPrev'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrev();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onClickNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mScrollView = null;
    target.mTvContent = null;
  }
}
