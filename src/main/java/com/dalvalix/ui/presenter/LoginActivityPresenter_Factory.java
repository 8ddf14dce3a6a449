/*
 * Hands Dagger a new LoginActivityPresenter on each get(). The presenter is built with the BookApi
 * from the provider and then passed through the members injector. create() wraps both inputs in a
 * factory.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginActivityPresenter_Factory implements Factory<LoginActivityPresenter> {
  private final MembersInjector<LoginActivityPresenter> membersInjector;

  private final Provider<BookApi> bookApiProvider;

  public LoginActivityPresenter_Factory(
      MembersInjector<LoginActivityPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public LoginActivityPresenter get() {
    // Members are injected after the constructor returns, so anything the injector sets can rely
    // on bookApi already being assigned.
    LoginActivityPresenter instance = new LoginActivityPresenter(bookApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginActivityPresenter> create(
      MembersInjector<LoginActivityPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    return new LoginActivityPresenter_Factory(membersInjector, bookApiProvider);
  }
}
