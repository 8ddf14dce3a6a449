/*
 * Supplies ChapterFragmentPresenter objects to Dagger. Every get() creates a fresh one from the
 * Context and BookApi providers and then runs the members injector on it. create() builds the
 * factory from its three providers.
 */
package com.dalvalix.ui.presenter;

import android.content.Context;

import com.dalvalix.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterFragmentPresenter_Factory implements Factory<ChapterFragmentPresenter> {
  private final MembersInjector<ChapterFragmentPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BookApi> bookApiProvider;

  public ChapterFragmentPresenter_Factory(
      MembersInjector<ChapterFragmentPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BookApi> bookApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public ChapterFragmentPresenter get() {
    // The constructor runs first and member injection second, so injected fields or methods are
    // applied to a presenter whose context and bookApi are already set.
    ChapterFragmentPresenter instance =
        new ChapterFragmentPresenter(contextProvider.get(), bookApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChapterFragmentPresenter> create(
      MembersInjector<ChapterFragmentPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BookApi> bookApiProvider) {
    return new ChapterFragmentPresenter_Factory(membersInjector, contextProvider, bookApiProvider);
  }
}
