/*
 * Creates a new FeedbackActivityPresenter on each get() call. It passes the BookApi from its
 * provider to the constructor and then lets the members injector fill in the rest. create() is the
 * static way to build the factory.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackActivityPresenter_Factory implements Factory<FeedbackActivityPresenter> {
  private final MembersInjector<FeedbackActivityPresenter> membersInjector;

  private final Provider<BookApi> bookApiProvider;

  public FeedbackActivityPresenter_Factory(
      MembersInjector<FeedbackActivityPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    // These asserts are skipped unless assertions are enabled. When they are skipped, a null
    // provider is only noticed once get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public FeedbackActivityPresenter get() {
    FeedbackActivityPresenter instance = new FeedbackActivityPresenter(bookApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FeedbackActivityPresenter> create(
      MembersInjector<FeedbackActivityPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    return new FeedbackActivityPresenter_Factory(membersInjector, bookApiProvider);
  }
}
