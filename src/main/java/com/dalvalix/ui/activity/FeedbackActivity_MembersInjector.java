package com.dalvalix.ui.activity;

import com.dalvalix.ui.presenter.FeedbackActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills FeedbackActivity.mPresenter from its provider, after the supertype's members.
 */
public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final MembersInjector<? super FeedbackActivity> supertypeInjector;
  private final Provider<FeedbackActivityPresenter> mPresenterProvider;

  public FeedbackActivity_MembersInjector(MembersInjector<? super FeedbackActivity> supertypeInjector, Provider<FeedbackActivityPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<FeedbackActivity> create(MembersInjector<? super FeedbackActivity> supertypeInjector, Provider<FeedbackActivityPresenter> mPresenterProvider) {
    return new FeedbackActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
