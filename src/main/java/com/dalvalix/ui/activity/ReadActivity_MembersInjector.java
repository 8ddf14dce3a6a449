package com.dalvalix.ui.activity;

import com.dalvalix.reader.ReadBookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ReadActivity.mPresenter from its provider, after the supertype's members.
 */
public final class ReadActivity_MembersInjector implements MembersInjector<ReadActivity> {
  private final MembersInjector<? super ReadActivity> supertypeInjector;
  private final Provider<ReadBookPresenter> mPresenterProvider;

  public ReadActivity_MembersInjector(MembersInjector<? super ReadActivity> supertypeInjector, Provider<ReadBookPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ReadActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ReadActivity> create(MembersInjector<? super ReadActivity> supertypeInjector, Provider<ReadBookPresenter> mPresenterProvider) {
    return new ReadActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
