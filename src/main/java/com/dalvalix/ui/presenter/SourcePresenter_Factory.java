/*
 * Builds SourcePresenter instances on demand, constructing each with a BookApi from
 * bookApiProvider and then running membersInjector on it.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SourcePresenter_Factory implements Factory<SourcePresenter> {
  private final MembersInjector<SourcePresenter> membersInjector;
  private final Provider<BookApi> bookApiProvider;

  public SourcePresenter_Factory(MembersInjector<SourcePresenter> membersInjector, Provider<BookApi> bookApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public SourcePresenter get() {
    // No instance is kept; each get() returns a new presenter, while any sharing of the BookApi is
    // left to the provider.
    SourcePresenter instance = new SourcePresenter(bookApiProvider.get());
    // Members are injected after construction, so they are still unset while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SourcePresenter> create(MembersInjector<SourcePresenter> membersInjector, Provider<BookApi> bookApiProvider) {
    return new SourcePresenter_Factory(membersInjector, bookApiProvider);
  }
}
