/*
 * Builds a RegisterActivityPresenter for Dagger. get() takes a BookApi from its provider, calls
 * the constructor, then applies the members injector to the new object. A new presenter is made on
 * every get() call.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterActivityPresenter_Factory implements Factory<RegisterActivityPresenter> {
  private final MembersInjector<RegisterActivityPresenter> membersInjector;

  private final Provider<BookApi> bookApiProvider;

  public RegisterActivityPresenter_Factory(
      MembersInjector<RegisterActivityPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    // These asserts run only when assertions are enabled, so in a normal run null arguments are
    // not rejected here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public RegisterActivityPresenter get() {
    RegisterActivityPresenter instance =
        new RegisterActivityPresenter(
          bookApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterActivityPresenter> create(
      MembersInjector<RegisterActivityPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    return new RegisterActivityPresenter_Factory(membersInjector, bookApiProvider);
  }
}
