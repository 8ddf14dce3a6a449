package com.dalvalix.ui.activity;

import com.dalvalix.ui.presenter.SourcePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ChangeSourceActivity.mPresenter from its provider, after the supertype's members.
 */
public final class ChangeSourceActivity_MembersInjector implements MembersInjector<ChangeSourceActivity> {
  private final MembersInjector<? super ChangeSourceActivity> supertypeInjector;
  private final Provider<SourcePresenter> mPresenterProvider;

  public ChangeSourceActivity_MembersInjector(MembersInjector<? super ChangeSourceActivity> supertypeInjector, Provider<SourcePresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChangeSourceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ChangeSourceActivity> create(MembersInjector<? super ChangeSourceActivity> supertypeInjector, Provider<SourcePresenter> mPresenterProvider) {
    return new ChangeSourceActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
