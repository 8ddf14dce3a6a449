/*
 * Connects SettingActivity's nine view fields to layout views by id and hooks eight views to the
 * activity's shared onClick, which tells them apart by view id. mTvSort and mTvVersion get a field
 * but no listener, while updateNotification gets a listener but no field. unbind nulls the nine
 * fields.
 */
package com.dalvalix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvalix.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing, so every id here
    // must exist in the layout the activity uses.
    view = finder.findRequiredView(source, R.id.mTvSort, "field 'mTvSort'");
    target.mTvSort = finder.castView(view, R.id.mTvSort, "field 'mTvSort'");
    view = finder.findRequiredView(source, R.id.bookshelfSort, "field 'mBookshelfSort' and method 'onClick'");
    target.mBookshelfSort = finder.castView(view, R.id.bookshelfSort, "field 'mBookshelfSort'");
    // Every listener here forwards to the same target.onClick. The debouncing base class lets one
    // tap through and ignores repeats that follow too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.updateCompat, "field 'cbNoticeUpdate' and method 'onClick'");
    // Both switches also get checked-change listeners in configViews; this click listener is added
    // on top of those.
    target.cbNoticeUpdate = finder.castView(view, R.id.updateCompat, "field 'cbNoticeUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.noneCoverCompat, "field 'cbSaveBandwidth' and method 'onClick'");
    target.cbSaveBandwidth = finder.castView(view, R.id.noneCoverCompat, "field 'cbSaveBandwidth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_decr, "field 'mRlDecr' and method 'onClick'");
    target.mRlDecr = finder.castView(view, R.id.rl_decr, "field 'mRlDecr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.settings_market_assessment, "field 'mSettingsMarketAssessment' and method 'onClick'");
    target.mSettingsMarketAssessment = finder.castView(view, R.id.settings_market_assessment, "field 'mSettingsMarketAssessment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.aboutUs, "field 'mAboutUs' and method 'onClick'");
    target.mAboutUs = finder.castView(view, R.id.aboutUs, "field 'mAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qq, "field 'mRlQq' and method 'onClick'");
    target.mRlQq = finder.castView(view, R.id.rl_qq, "field 'mRlQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_version, "field 'mTvVersion'");
    target.mTvVersion = finder.castView(view, R.id.tv_version, "field 'mTvVersion'");
    // Only a listener is attached here, because the activity has no field for updateNotification.
    view = finder.findRequiredView(source, R.id.updateNotification, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvSort = null;
    target.mBookshelfSort = null;
    target.cbNoticeUpdate = null;
    target.cbSaveBandwidth = null;
    target.mRlDecr = null;
    target.mSettingsMarketAssessment = null;
    target.mAboutUs = null;
    target.mRlQq = null;
    target.mTvVersion = null;
  }
}
