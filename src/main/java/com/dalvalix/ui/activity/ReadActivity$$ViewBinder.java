package com.dalvalix.ui.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvalix.R;

public class ReadActivity$$ViewBinder<T extends ReadActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_read_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_read_title, "field 'mTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.sv_read, "field 'mScrollView'");
    target.mScrollView = (ScrollView) finder.castView(view, R.id.sv_read, "field 'mScrollView'");
    view = (View) finder.findRequiredView(source, R.id.tv_read_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_read_content, "field 'mTvContent'");
    view = (View) finder.findRequiredView(source, R.id.btn_prev, "method 'onClickPrev'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrev();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_next, "method 'onClickNext'");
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
