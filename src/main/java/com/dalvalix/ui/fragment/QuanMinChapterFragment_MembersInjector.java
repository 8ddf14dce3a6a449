/*
 * Dagger members injector for QuanMinChapterFragment. injectMembers rejects a null fragment, lets
 * the supertype injector fill the inherited fields, then takes a presenter from the provider.
 * create is the static factory that wraps the two inputs.
 */
package com.dalvalix.ui.fragment;

import com.dalvalix.ui.presenter.ChapterFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills QuanMinChapterFragment.mPresenter from its provider, after the supertype's members.
 */
public final class QuanMinChapterFragment_MembersInjector implements MembersInjector<QuanMinChapterFragment> {
  private final MembersInjector<? super QuanMinChapterFragment> supertypeInjector;
  private final Provider<ChapterFragmentPresenter> mPresenterProvider;

  public QuanMinChapterFragment_MembersInjector(MembersInjector<? super QuanMinChapterFragment> supertypeInjector, Provider<ChapterFragmentPresenter> mPresenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null inputs are stored as
    // given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(QuanMinChapterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so the base fragment's injected fields are set before this
    // class's.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so the provider's binding decides whether the presenter
    // is new or shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<QuanMinChapterFragment> create(MembersInjector<? super QuanMinChapterFragment> supertypeInjector, Provider<ChapterFragmentPresenter> mPresenterProvider) {
    return new QuanMinChapterFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
