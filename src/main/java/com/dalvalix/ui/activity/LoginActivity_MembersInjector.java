package com.dalvalix.ui.activity;

import com.dalvalix.ui.presenter.LoginActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills LoginActivity.mPresenter from its provider, after the supertype's members.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<? super LoginActivity> supertypeInjector;
  private final Provider<LoginActivityPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(MembersInjector<? super LoginActivity> supertypeInjector, Provider<LoginActivityPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LoginActivity> create(MembersInjector<? super LoginActivity> supertypeInjector, Provider<LoginActivityPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
