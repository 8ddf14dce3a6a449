/*
 * Produces ThemeBookDetailFragmentPresenter objects: get() pulls a BookApi from bookApiProvider,
 * constructs the presenter with it, runs membersInjector on the result and returns it.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeBookDetailFragmentPresenter_Factory implements Factory<ThemeBookDetailFragmentPresenter> {
  private final MembersInjector<ThemeBookDetailFragmentPresenter> membersInjector;
  private final Provider<BookApi> bookApiProvider;

  public ThemeBookDetailFragmentPresenter_Factory(MembersInjector<ThemeBookDetailFragmentPresenter> membersInjector, Provider<BookApi> bookApiProvider) {
    // The asserts guard against null arguments only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public ThemeBookDetailFragmentPresenter get() {
    // Each get() call yields a distinct presenter; this factory holds no instance between calls.
    ThemeBookDetailFragmentPresenter instance = new ThemeBookDetailFragmentPresenter(bookApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ThemeBookDetailFragmentPresenter> create(MembersInjector<ThemeBookDetailFragmentPresenter> membersInjector, Provider<BookApi> bookApiProvider) {
    return new ThemeBookDetailFragmentPresenter_Factory(membersInjector, bookApiProvider);
  }
}
