/*
 * Creates a TopCategoryListPresenter per get() call, handing the constructor a BookApi obtained
 * from bookApiProvider and injecting the new object's members before returning it.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopCategoryListPresenter_Factory implements Factory<TopCategoryListPresenter> {
  private final MembersInjector<TopCategoryListPresenter> membersInjector;
  private final Provider<BookApi> bookApiProvider;

  public TopCategoryListPresenter_Factory(MembersInjector<TopCategoryListPresenter> membersInjector, Provider<BookApi> bookApiProvider) {
    // With assertions disabled these checks are skipped and a null argument is stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public TopCategoryListPresenter get() {
    TopCategoryListPresenter instance = new TopCategoryListPresenter(bookApiProvider.get());
    // Member injection comes after construction, so the constructor cannot rely on injected
    // members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TopCategoryListPresenter> create(MembersInjector<TopCategoryListPresenter> membersInjector, Provider<BookApi> bookApiProvider) {
    return new TopCategoryListPresenter_Factory(membersInjector, bookApiProvider);
  }
}
