/*
 * Connects QuanMinBookDetailActivity to its layout. bind looks up each view by id, casts it into
 * the matching activity field and attaches click listeners that call the activity's handlers;
 * unbind clears the fields again. The activity's bound fields and handler methods are reached
 * directly from here, so they must stay non-private and keep these names.
 */
package com.dalvalix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvalix.R;

public class QuanMinBookDetailActivity$$ViewBinder<T extends QuanMinBookDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivBookCover,"field 'mIvBookCover'");
    target.mIvBookCover = finder.castView(view, R.id.ivBookCover,"field 'mIvBookCover'");
    view = finder.findRequiredView(source, R.id.tvBookListTitle,"field 'mTvBookTitle'");
    target.mTvBookTitle = finder.castView(view, R.id.tvBookListTitle,"field 'mTvBookTitle'");
    view = finder.findRequiredView(source, R.id.tvBookListAuthor,"field 'mTvAuthor' and method 'searchByAuthor'");
    target.mTvAuthor = finder.castView(view, R.id.tvBookListAuthor,"field 'mTvAuthor'");
    // DebouncingOnClickListener drops a tap that arrives right after another one, so a quick
    // double tap on the author runs searchByAuthor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchByAuthor();
      }
    });
    view = finder.findRequiredView(source, R.id.tvCatgory,"field 'mTvCatgory'");
    target.mTvCatgory = finder.castView(view, R.id.tvCatgory,"field 'mTvCatgory'");
    view = finder.findRequiredView(source, R.id.tvWordCount,"field 'mTvWordCount'");
    target.mTvWordCount = finder.castView(view, R.id.tvWordCount,"field 'mTvWordCount'");
    view = finder.findRequiredView(source, R.id.tvLatelyUpdate,"field 'mTvLatelyUpdate'");
    target.mTvLatelyUpdate = finder.castView(view, R.id.tvLatelyUpdate,"field 'mTvLatelyUpdate'");
    view = finder.findRequiredView(source, R.id.tvLatelyUpdate_chapter,"field 'tvLatelyUpdate_chapter'");
    target.tvLatelyUpdate_chapter = finder.castView(view, R.id.tvLatelyUpdate_chapter,"field 'tvLatelyUpdate_chapter'");
    // The single view variable is reused for every lookup, so each setOnClickListener must come
    // right after the lookup of its own view and before the next one.
    view = finder.findRequiredView(source, R.id.btnRead,"field 'mBtnRead' and method 'onClickRead'");
    target.mBtnRead = finder.castView(view, R.id.btnRead,"field 'mBtnRead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRead();
      }
    });
    view = finder.findRequiredView(source, R.id.btnJoinCollection,"field 'mBtnJoinCollection' and method 'onClickJoinCollection'");
    target.mBtnJoinCollection = finder.castView(view, R.id.btnJoinCollection,"field 'mBtnJoinCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJoinCollection();
      }
    });
    view = finder.findRequiredView(source, R.id.tvlongIntro,"field 'mTvlongIntro' and method 'collapseLongIntro'");
    target.mTvlongIntro = finder.castView(view, R.id.tvlongIntro,"field 'mTvlongIntro'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collapseLongIntro();
      }
    });
    // Three views route to onClickLastChapter: last_chapter_time here, last_chapter_name next, and
    // ll_new further down.
    view = finder.findRequiredView(source, R.id.last_chapter_time,"field 'last_chapter_time' and method 'onClickLastChapter'");
    target.last_chapter_time = finder.castView(view, R.id.last_chapter_time,"field 'last_chapter_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLastChapter();
      }
    });
    view = finder.findRequiredView(source, R.id.last_chapter_name,"field 'last_chapter_name' and method 'onClickLastChapter'");
    target.last_chapter_name = finder.castView(view, R.id.last_chapter_name,"field 'last_chapter_name'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLastChapter();
      }
    });
    // tvallchapter and ll_new are bound for clicks only; the activity keeps no field for them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tvallchapter,"method 'onClickAllChapter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAllChapter();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_new,"method 'onClickLastChapter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLastChapter();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mIvBookCover = null;
    target.mTvBookTitle = null;
    target.mTvAuthor = null;
    target.mTvCatgory = null;
    target.mTvWordCount = null;
    target.mTvLatelyUpdate = null;
    target.tvLatelyUpdate_chapter = null;
    target.mBtnRead = null;
    target.mBtnJoinCollection = null;
    target.mTvlongIntro = null;
    target.last_chapter_time = null;
    target.last_chapter_name = null;
  }
}
