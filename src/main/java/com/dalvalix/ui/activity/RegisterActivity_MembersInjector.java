package com.dalvalix.ui.activity;

import com.dalvalix.ui.presenter.RegisterActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills RegisterActivity.mPresenter from its provider, after the supertype's members.
 */
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final MembersInjector<? super RegisterActivity> supertypeInjector;
  private final Provider<RegisterActivityPresenter> mPresenterProvider;

  public RegisterActivity_MembersInjector(MembersInjector<? super RegisterActivity> supertypeInjector, Provider<RegisterActivityPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<RegisterActivity> create(MembersInjector<? super RegisterActivity> supertypeInjector, Provider<RegisterActivityPresenter> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
