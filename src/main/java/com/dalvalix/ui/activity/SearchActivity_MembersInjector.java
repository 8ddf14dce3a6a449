/*
 * Sets the presenter field of a SearchActivity. injectMembers first runs the supertype's injector,
 * then takes a new presenter from the provider, so inherited fields are filled before this class's
 * field. create is a static factory for the constructor.
 */
package com.dalvalix.ui.activity;

import com.dalvalix.ui.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SearchActivity.mPresenter from its provider, after the supertype's members.
 */
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final MembersInjector<? super SearchActivity> supertypeInjector;
  private final Provider<SearchPresenter> mPresenterProvider;

  /**
   * The null checks are asserts, so they run only when assertions are enabled; otherwise a null
   * argument fails later, in injectMembers.
   */
  public SearchActivity_MembersInjector(MembersInjector<? super SearchActivity> supertypeInjector, Provider<SearchPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null instance fails here with a message instead of inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SearchActivity> create(MembersInjector<? super SearchActivity> supertypeInjector, Provider<SearchPresenter> mPresenterProvider) {
    return new SearchActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
