/*
 * Builds BookDetailPresenter instances for Dagger. Each get() takes a Context and a BookApi from
 * the stored providers, passes them to the constructor, and then runs the members injector on the
 * new object. The static create() wires the three providers into a new factory.
 */
package com.dalvalix.ui.presenter;

import android.content.Context;

import com.dalvalix.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookDetailPresenter_Factory implements Factory<BookDetailPresenter> {
  private final MembersInjector<BookDetailPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BookApi> bookApiProvider;

  public BookDetailPresenter_Factory(
      MembersInjector<BookDetailPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BookApi> bookApiProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null argument is stored
    // as is and fails later, with a NullPointerException, when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public BookDetailPresenter get() {
    BookDetailPresenter instance =
        new BookDetailPresenter(contextProvider.get(), bookApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BookDetailPresenter> create(
      MembersInjector<BookDetailPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BookApi> bookApiProvider) {
    return new BookDetailPresenter_Factory(membersInjector, contextProvider, bookApiProvider);
  }
}
