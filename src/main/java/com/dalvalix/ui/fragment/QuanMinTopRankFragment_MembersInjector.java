/*
 * Dagger members injector for QuanMinTopRankFragment. It refuses a null fragment, runs the
 * supertype's injector, then assigns a TopRankPresenter from its provider. create is a static
 * factory for the same object.
 */
package com.dalvalix.ui.fragment;

import com.dalvalix.ui.presenter.TopRankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills QuanMinTopRankFragment.mPresenter from its provider, after the supertype's members.
 */
public final class QuanMinTopRankFragment_MembersInjector implements MembersInjector<QuanMinTopRankFragment> {
  private final MembersInjector<? super QuanMinTopRankFragment> supertypeInjector;
  private final Provider<TopRankPresenter> mPresenterProvider;

  public QuanMinTopRankFragment_MembersInjector(MembersInjector<? super QuanMinTopRankFragment> supertypeInjector, Provider<TopRankPresenter> mPresenterProvider) {
    // Checked only when Java assertions are on.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(QuanMinTopRankFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before this class's own.
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so the binding's scope decides whether presenters are
    // shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<QuanMinTopRankFragment> create(MembersInjector<? super QuanMinTopRankFragment> supertypeInjector, Provider<TopRankPresenter> mPresenterProvider) {
    return new QuanMinTopRankFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
