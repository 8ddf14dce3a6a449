/*
 * Creates a SubjectFragmentPresenter each time get() is called, passing a BookApi from the
 * provider to the constructor and then letting the members injector complete the object.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectFragmentPresenter_Factory implements Factory<SubjectFragmentPresenter> {
  private final MembersInjector<SubjectFragmentPresenter> membersInjector;
  private final Provider<BookApi> bookApiProvider;

  public SubjectFragmentPresenter_Factory(MembersInjector<SubjectFragmentPresenter> membersInjector, Provider<BookApi> bookApiProvider) {
    // These null checks are asserts, effective only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public SubjectFragmentPresenter get() {
    SubjectFragmentPresenter instance = new SubjectFragmentPresenter(bookApiProvider.get());
    // Members are injected after the constructor returns, never before.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubjectFragmentPresenter> create(MembersInjector<SubjectFragmentPresenter> membersInjector, Provider<BookApi> bookApiProvider) {
    return new SubjectFragmentPresenter_Factory(membersInjector, bookApiProvider);
  }
}
