/*
 * Dagger factory for ReadBookPresenter. get() takes a Context and a BookApi from their providers,
 * calls the @Inject constructor, then runs the members injector on the new instance before
 * returning it. The providers are asked again on every call.
 */
package com.dalvalix.reader;

import android.content.Context;

import com.dalvalix.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ReadBookPresenter per get() call, then completes it with injectMembers.
 */
public final class ReadBookPresenter_Factory implements Factory<ReadBookPresenter> {
  private final MembersInjector<ReadBookPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BookApi> bookApiProvider;

  public ReadBookPresenter_Factory(
      MembersInjector<ReadBookPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BookApi> bookApiProvider) {
    // These asserts check for null only when assertions are enabled; otherwise a null provider
    // fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public ReadBookPresenter get() {
    ReadBookPresenter instance =
        new ReadBookPresenter(contextProvider.get(), bookApiProvider.get());
    // Member injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point; it takes the same arguments as the constructor.
   */
  public static Factory<ReadBookPresenter> create(
      MembersInjector<ReadBookPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BookApi> bookApiProvider) {
    return new ReadBookPresenter_Factory(membersInjector, contextProvider, bookApiProvider);
  }
}
