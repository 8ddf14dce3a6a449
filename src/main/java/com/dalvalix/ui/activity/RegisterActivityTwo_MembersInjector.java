package com.dalvalix.ui.activity;

import com.dalvalix.ui.presenter.RegisterActivityTwoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills RegisterActivityTwo.mPresenter from its provider, after the supertype's members.
 */
public final class RegisterActivityTwo_MembersInjector implements MembersInjector<RegisterActivityTwo> {
  private final MembersInjector<? super RegisterActivityTwo> supertypeInjector;
  private final Provider<RegisterActivityTwoPresenter> mPresenterProvider;

  public RegisterActivityTwo_MembersInjector(MembersInjector<? super RegisterActivityTwo> supertypeInjector, Provider<RegisterActivityTwoPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(RegisterActivityTwo instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<RegisterActivityTwo> create(MembersInjector<? super RegisterActivityTwo> supertypeInjector, Provider<RegisterActivityTwoPresenter> mPresenterProvider) {
    return new RegisterActivityTwo_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
