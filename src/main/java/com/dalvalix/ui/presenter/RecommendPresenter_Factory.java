/*
 * Builds a RecommendPresenter for Dagger. get() takes a Context and a BookApi from their providers
 * and passes them to the constructor. It then runs the members injector on the new object, so
 * field and method injection see a fully constructed presenter. Each get() call builds a fresh
 * instance, and nothing is cached here.
 */
package com.dalvalix.ui.presenter;

import android.content.Context;

import com.dalvalix.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendPresenter_Factory implements Factory<RecommendPresenter> {
  private final MembersInjector<RecommendPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BookApi> bookApiProvider;

  public RecommendPresenter_Factory(
      MembersInjector<RecommendPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BookApi> bookApiProvider) {
    // These assert checks run only when Java assertions are enabled. With them off, a null
    // argument is stored and fails only when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public RecommendPresenter get() {
    RecommendPresenter instance =
        new RecommendPresenter(
          contextProvider.get(), bookApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RecommendPresenter> create(
      MembersInjector<RecommendPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BookApi> bookApiProvider) {
    return new RecommendPresenter_Factory(membersInjector, contextProvider, bookApiProvider);
  }
}
