/*
 * Sets the presenter field of a SexActivity. injectMembers runs the supertype's injector first,
 * then assigns a presenter drawn from the provider, so inherited fields are in place first. create
 * is a static factory wrapping the constructor.
 */
package com.dalvalix.ui.activity;

import com.dalvalix.ui.presenter.SexActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SexActivity.mPresenter from its provider, after the supertype's members.
 */
public final class SexActivity_MembersInjector implements MembersInjector<SexActivity> {
  private final MembersInjector<? super SexActivity> supertypeInjector;
  private final Provider<SexActivityPresenter> mPresenterProvider;

  /**
   * The checks are asserts and run only with assertions enabled; otherwise a null slips through
   * until injectMembers.
   */
  public SexActivity_MembersInjector(MembersInjector<? super SexActivity> supertypeInjector, Provider<SexActivityPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SexActivity instance) {
    // A null instance is refused before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SexActivity> create(MembersInjector<? super SexActivity> supertypeInjector, Provider<SexActivityPresenter> mPresenterProvider) {
    return new SexActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
