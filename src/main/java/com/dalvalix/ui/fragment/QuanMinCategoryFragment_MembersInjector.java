/*
 * Sets the presenter field of a QuanMinCategoryFragment. injectMembers runs the supertype's
 * injector before taking a presenter from the provider, so the base class fields are set first.
 * create is a static factory over the constructor.
 */
package com.dalvalix.ui.fragment;

import com.dalvalix.ui.presenter.TopCategoryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills QuanMinCategoryFragment.mPresenter from its provider, after the supertype's members.
 */
public final class QuanMinCategoryFragment_MembersInjector implements MembersInjector<QuanMinCategoryFragment> {
  private final MembersInjector<? super QuanMinCategoryFragment> supertypeInjector;
  private final Provider<TopCategoryListPresenter> mPresenterProvider;

  /**
   * Both arguments are checked only by asserts, which run solely when assertions are enabled.
   */
  public QuanMinCategoryFragment_MembersInjector(MembersInjector<? super QuanMinCategoryFragment> supertypeInjector, Provider<TopCategoryListPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(QuanMinCategoryFragment instance) {
    // A null fragment is rejected before either injection step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first; swapping these two lines would let the subclass field be set
    // before the base fields.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<QuanMinCategoryFragment> create(MembersInjector<? super QuanMinCategoryFragment> supertypeInjector, Provider<TopCategoryListPresenter> mPresenterProvider) {
    return new QuanMinCategoryFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
