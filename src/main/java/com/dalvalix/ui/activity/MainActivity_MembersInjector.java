package com.dalvalix.ui.activity;

import com.dalvalix.ui.presenter.MainActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MainActivity.mPresenter from its provider, after the supertype's members.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<? super MainActivity> supertypeInjector;
  private final Provider<MainActivityPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(MembersInjector<? super MainActivity> supertypeInjector, Provider<MainActivityPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MainActivity> create(MembersInjector<? super MainActivity> supertypeInjector, Provider<MainActivityPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
