/*
 * Supplies a new SexActivityPresenter per get() call: a BookApi taken from the provider goes into
 * the constructor, then the members injector fills the instance's injectable members before it is
 * returned.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SexActivityPresenter_Factory implements Factory<SexActivityPresenter> {
  private final MembersInjector<SexActivityPresenter> membersInjector;
  private final Provider<BookApi> bookApiProvider;

  public SexActivityPresenter_Factory(MembersInjector<SexActivityPresenter> membersInjector, Provider<BookApi> bookApiProvider) {
    // These asserts run only when JVM assertions are enabled, so otherwise a null argument is
    // stored and only surfaces later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public SexActivityPresenter get() {
    SexActivityPresenter instance = new SexActivityPresenter(bookApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SexActivityPresenter> create(MembersInjector<SexActivityPresenter> membersInjector, Provider<BookApi> bookApiProvider) {
    return new SexActivityPresenter_Factory(membersInjector, bookApiProvider);
  }
}
