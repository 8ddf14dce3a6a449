package com.dalvalix.ui.activity;

import com.dalvalix.ui.presenter.SearchByAuthorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SearchByAuthorActivity.mPresenter from its provider, after the supertype's members.
 */
public final class SearchByAuthorActivity_MembersInjector implements MembersInjector<SearchByAuthorActivity> {
  private final MembersInjector<? super SearchByAuthorActivity> supertypeInjector;
  private final Provider<SearchByAuthorPresenter> mPresenterProvider;

  /**
   * Java asserts are off by default, so a null argument may get through and only fail in
   * injectMembers.
   */
  public SearchByAuthorActivity_MembersInjector(MembersInjector<? super SearchByAuthorActivity> supertypeInjector, Provider<SearchByAuthorPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SearchByAuthorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so the base class's members are ready before mPresenter is set.
    supertypeInjector.injectMembers(instance);
    // get() is called once for each injection. Whether it returns a shared presenter depends on
    // the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SearchByAuthorActivity> create(MembersInjector<? super SearchByAuthorActivity> supertypeInjector, Provider<SearchByAuthorPresenter> mPresenterProvider) {
    return new SearchByAuthorActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
