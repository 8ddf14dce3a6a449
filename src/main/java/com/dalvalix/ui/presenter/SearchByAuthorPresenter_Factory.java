/*
 * Builds a SearchByAuthorPresenter for Dagger. Each get() call asks the BookApi provider for a
 * value and passes it to a new presenter's constructor. It then applies the members injector to
 * that presenter before returning it.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchByAuthorPresenter_Factory implements Factory<SearchByAuthorPresenter> {
  private final MembersInjector<SearchByAuthorPresenter> membersInjector;

  private final Provider<BookApi> bookApiProvider;

  public SearchByAuthorPresenter_Factory(
      MembersInjector<SearchByAuthorPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    // With assertions disabled these null checks do nothing, and create() passes its arguments
    // through without checks of its own.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public SearchByAuthorPresenter get() {
    SearchByAuthorPresenter instance =
        new SearchByAuthorPresenter(
          bookApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchByAuthorPresenter> create(
      MembersInjector<SearchByAuthorPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    return new SearchByAuthorPresenter_Factory(membersInjector, bookApiProvider);
  }
}
