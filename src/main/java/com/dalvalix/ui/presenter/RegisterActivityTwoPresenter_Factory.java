/*
 * Builds a RegisterActivityTwoPresenter for Dagger. get() takes a BookApi from its provider and
 * constructs the presenter with it. It then runs the members injector, so injected members are set
 * only after the constructor has run. No instance is cached.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterActivityTwoPresenter_Factory implements Factory<RegisterActivityTwoPresenter> {
  private final MembersInjector<RegisterActivityTwoPresenter> membersInjector;

  private final Provider<BookApi> bookApiProvider;

  public RegisterActivityTwoPresenter_Factory(
      MembersInjector<RegisterActivityTwoPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    // The asserts are skipped unless assertions are enabled, so a null argument may pass this
    // constructor.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public RegisterActivityTwoPresenter get() {
    RegisterActivityTwoPresenter instance =
        new RegisterActivityTwoPresenter(
          bookApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterActivityTwoPresenter> create(
      MembersInjector<RegisterActivityTwoPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    return new RegisterActivityTwoPresenter_Factory(membersInjector, bookApiProvider);
  }
}
