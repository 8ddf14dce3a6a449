/*
 * Supplies a newly built QuanMinTopRankDetailFragmentPresenter on every get() call. It constructs
 * the presenter with the BookApi from the provider and then applies the members injector. create()
 * is a static helper that returns a new factory for the two inputs.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuanMinTopRankDetailFragmentPresenter_Factory implements Factory<QuanMinTopRankDetailFragmentPresenter> {
  private final MembersInjector<QuanMinTopRankDetailFragmentPresenter> membersInjector;

  private final Provider<BookApi> bookApiProvider;

  public QuanMinTopRankDetailFragmentPresenter_Factory(
      MembersInjector<QuanMinTopRankDetailFragmentPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public QuanMinTopRankDetailFragmentPresenter get() {
    // Constructing before injecting members matters because the injector works on an existing
    // instance whose bookApi is already set.
    QuanMinTopRankDetailFragmentPresenter instance =
        new QuanMinTopRankDetailFragmentPresenter(bookApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QuanMinTopRankDetailFragmentPresenter> create(
      MembersInjector<QuanMinTopRankDetailFragmentPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    return new QuanMinTopRankDetailFragmentPresenter_Factory(membersInjector, bookApiProvider);
  }
}
