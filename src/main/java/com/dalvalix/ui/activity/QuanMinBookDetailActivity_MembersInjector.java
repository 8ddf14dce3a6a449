package com.dalvalix.ui.activity;

import com.dalvalix.ui.presenter.BookDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills QuanMinBookDetailActivity.mPresenter from its provider, after the supertype's members.
 */
public final class QuanMinBookDetailActivity_MembersInjector implements MembersInjector<QuanMinBookDetailActivity> {
  private final MembersInjector<? super QuanMinBookDetailActivity> supertypeInjector;
  private final Provider<BookDetailPresenter> mPresenterProvider;

  public QuanMinBookDetailActivity_MembersInjector(MembersInjector<? super QuanMinBookDetailActivity> supertypeInjector, Provider<BookDetailPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(QuanMinBookDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<QuanMinBookDetailActivity> create(MembersInjector<? super QuanMinBookDetailActivity> supertypeInjector, Provider<BookDetailPresenter> mPresenterProvider) {
    return new QuanMinBookDetailActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
