/*
 * Builds a TopRankPresenter for each get() call from a BookApi supplied by bookApiProvider, then
 * runs the members injector on it before returning it.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopRankPresenter_Factory implements Factory<TopRankPresenter> {
  private final MembersInjector<TopRankPresenter> membersInjector;
  private final Provider<BookApi> bookApiProvider;

  public TopRankPresenter_Factory(MembersInjector<TopRankPresenter> membersInjector, Provider<BookApi> bookApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public TopRankPresenter get() {
    // Nothing is cached here, so two get() calls return two distinct presenters.
    TopRankPresenter instance = new TopRankPresenter(bookApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * create() only wraps the constructor and adds no behaviour of its own.
   */
  public static Factory<TopRankPresenter> create(MembersInjector<TopRankPresenter> membersInjector, Provider<BookApi> bookApiProvider) {
    return new TopRankPresenter_Factory(membersInjector, bookApiProvider);
  }
}
