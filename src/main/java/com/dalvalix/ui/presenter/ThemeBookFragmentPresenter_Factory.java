/*
 * Supplies ThemeBookFragmentPresenter instances, each constructed with a BookApi from the provider
 * and then passed through the members injector.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeBookFragmentPresenter_Factory implements Factory<ThemeBookFragmentPresenter> {
  private final MembersInjector<ThemeBookFragmentPresenter> membersInjector;
  private final Provider<BookApi> bookApiProvider;

  public ThemeBookFragmentPresenter_Factory(MembersInjector<ThemeBookFragmentPresenter> membersInjector, Provider<BookApi> bookApiProvider) {
    // These non-null checks are Java asserts and do nothing unless assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public ThemeBookFragmentPresenter get() {
    // A new presenter is built on every call; the provider decides whether the BookApi is shared.
    ThemeBookFragmentPresenter instance = new ThemeBookFragmentPresenter(bookApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ThemeBookFragmentPresenter> create(MembersInjector<ThemeBookFragmentPresenter> membersInjector, Provider<BookApi> bookApiProvider) {
    return new ThemeBookFragmentPresenter_Factory(membersInjector, bookApiProvider);
  }
}
