/*
 * Dagger members injector for BaseRVFragment. It first runs the injector for BaseFragment's
 * members, then sets mPresenter from the presenter provider. Instances come from the static create
 * method. The constructor checks both arguments with assert, which runs only when assertions are
 * enabled.
 */
package com.dalvalix.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseRVFragment.mPresenter from its provider, after the supertype's members.
 */
public final class BaseRVFragment_MembersInjector<T1 extends BaseContract.BasePresenter, T2> implements MembersInjector<BaseRVFragment<T1, T2>> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<T1> mPresenterProvider;

  public BaseRVFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<T1> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BaseRVFragment<T1, T2> instance) {
    // A null fragment fails here with a clear message instead of inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every call, so whether fragments share a presenter depends on
    // the provider bound for T1.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T1 extends BaseContract.BasePresenter, T2> MembersInjector<BaseRVFragment<T1, T2>> create(MembersInjector<BaseFragment> supertypeInjector, Provider<T1> mPresenterProvider) {
    return new BaseRVFragment_MembersInjector<T1, T2>(supertypeInjector, mPresenterProvider);
  }
}
