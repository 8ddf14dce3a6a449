/*
 * Implements BookComponent by wiring providers once at construction and reusing them for every
 * inject call. Builder collects the AppComponent, and build checks that it is present and passes
 * the builder to the private constructor, which runs initialize. initialize wraps the context and
 * BookApi getters of AppComponent in null-checking factories and feeds them to the presenter
 * factories. It then hands each presenter factory to a members injector for the matching activity.
 * Each inject method delegates to its injector. No provider is wrapped in a caching holder here.
 */
package com.dalvalix.component;

import android.content.Context;

import com.dalvalix.api.BookApi;
import com.dalvalix.reader.ReadBookPresenter;
import com.dalvalix.reader.ReadBookPresenter_Factory;
import com.dalvalix.ui.activity.ChangeSourceActivity;
import com.dalvalix.ui.activity.ChangeSourceActivity_MembersInjector;
import com.dalvalix.ui.activity.QuanMinBookDetailActivity;
import com.dalvalix.ui.activity.QuanMinBookDetailActivity_MembersInjector;
import com.dalvalix.ui.activity.ReadActivity;
import com.dalvalix.ui.activity.ReadActivity_MembersInjector;
import com.dalvalix.ui.activity.SearchActivity;
import com.dalvalix.ui.activity.SearchActivity_MembersInjector;
import com.dalvalix.ui.activity.SearchByAuthorActivity;
import com.dalvalix.ui.activity.SearchByAuthorActivity_MembersInjector;
import com.dalvalix.ui.presenter.BookDetailPresenter;
import com.dalvalix.ui.presenter.BookDetailPresenter_Factory;
import com.dalvalix.ui.presenter.SearchByAuthorPresenter;
import com.dalvalix.ui.presenter.SearchByAuthorPresenter_Factory;
import com.dalvalix.ui.presenter.SearchPresenter;
import com.dalvalix.ui.presenter.SearchPresenter_Factory;
import com.dalvalix.ui.presenter.SourcePresenter;
import com.dalvalix.ui.presenter.SourcePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerBookComponent implements BookComponent {
    private MembersInjector<QuanMinBookDetailActivity> quanMinBookDetailActivityMembersInjector;

    private Provider<BookDetailPresenter> bookDetailPresenterProvider;

    /**
     * Calls AppComponent.getContext on each get; shared by the detail and read presenter
     * factories.
     */
    private Provider<Context> getContextProvider;

    /**
     * Calls AppComponent.getReaderApi; shared by all five presenter factories.
     */
    private Provider<BookApi> getReaderApiProvider;

    private MembersInjector<ReadActivity> readActivityMembersInjector;

    private Provider<ReadBookPresenter> readBookPresenterProvider;

    private MembersInjector<ChangeSourceActivity> changeSourceActivityMembersInjector;

    private Provider<SourcePresenter> sourcePresenterProvider;

    private MembersInjector<SearchActivity> searchActivityMembersInjector;

    private Provider<SearchPresenter> searchPresenterProvider;

    private MembersInjector<SearchByAuthorActivity> searchByAuthorActivityMembersInjector;

    private Provider<SearchByAuthorPresenter> searchByAuthorPresenterProvider;

    private DaggerBookComponent(Builder builder) {
        // Reachable only through Builder.build, which already rejects a missing appComponent; the
        // assert runs only when assertions are enabled.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point: call appComponent, then build, before any inject.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the two AppComponent-backed providers must exist before the presenter
     * factories that take them, and each presenter factory must exist before the injector that
     * receives it. Reordering these assignments would pass null fields into the factories.
     */
    private void initialize(final Builder builder) {
        this.getContextProvider =
                new Factory<Context>() {
                    // Captures the builder's AppComponent when this factory is created, so a later
                    // appComponent call on the same builder does not affect it.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Context get() {
                        Context provided = appComponent.getContext();
                        // A null context from AppComponent fails at the first get call, not when
                        // the component is built.
                        if (provided == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return provided;
                    }
                };
        this.getReaderApiProvider =
                new Factory<BookApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public BookApi get() {
                        BookApi provided = appComponent.getReaderApi();
                        // Same rule as the context provider: a null BookApi throws at get time.
                        if (provided == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return provided;
                    }
                };
        // noOp supplies an injector that injects nothing, so no field injection on the presenter
        // is wired here; the presenter factory receives only the context and BookApi providers.
        this.bookDetailPresenterProvider =
                BookDetailPresenter_Factory.create(
                        MembersInjectors.<BookDetailPresenter>noOp(), getContextProvider, getReaderApiProvider);
        // The activity injector receives the provider rather than a presenter instance.
        this.quanMinBookDetailActivityMembersInjector =
                QuanMinBookDetailActivity_MembersInjector.create(
                        MembersInjectors.<QuanMinBookDetailActivity>noOp(), bookDetailPresenterProvider);
        // ReadBookPresenter takes the same two providers as the detail presenter.
        this.readBookPresenterProvider =
                ReadBookPresenter_Factory.create(
                        MembersInjectors.<ReadBookPresenter>noOp(), getContextProvider, getReaderApiProvider);
        this.readActivityMembersInjector =
                ReadActivity_MembersInjector.create(
                        MembersInjectors.<ReadActivity>noOp(), readBookPresenterProvider);
        // The source, search and author-search presenters take only the BookApi provider.
        this.sourcePresenterProvider =
                SourcePresenter_Factory.create(
                        MembersInjectors.<SourcePresenter>noOp(), getReaderApiProvider);
        this.changeSourceActivityMembersInjector =
                ChangeSourceActivity_MembersInjector.create(
                        MembersInjectors.<ChangeSourceActivity>noOp(), sourcePresenterProvider);
        this.searchPresenterProvider =
                SearchPresenter_Factory.create(
                        MembersInjectors.<SearchPresenter>noOp(), getReaderApiProvider);
        this.searchActivityMembersInjector =
                SearchActivity_MembersInjector.create(
                        MembersInjectors.<SearchActivity>noOp(), searchPresenterProvider);
        this.searchByAuthorPresenterProvider =
                SearchByAuthorPresenter_Factory.create(
                        MembersInjectors.<SearchByAuthorPresenter>noOp(), getReaderApiProvider);
        this.searchByAuthorActivityMembersInjector =
                SearchByAuthorActivity_MembersInjector.create(
                        MembersInjectors.<SearchByAuthorActivity>noOp(), searchByAuthorPresenterProvider);
    }

    /**
     * Fills the activity's fields through its prepared injector and returns the same object, so
     * the caller may use or ignore the result.
     */
    @Override
    public QuanMinBookDetailActivity inject(QuanMinBookDetailActivity quanMinBookDetailActivity) {
        quanMinBookDetailActivityMembersInjector.injectMembers(quanMinBookDetailActivity);
        return quanMinBookDetailActivity;
    }

    @Override
    public ReadActivity inject(ReadActivity readActivity) {
        readActivityMembersInjector.injectMembers(readActivity);
        return readActivity;
    }

    @Override
    public ChangeSourceActivity inject(ChangeSourceActivity changeSourceActivity) {
        changeSourceActivityMembersInjector.injectMembers(changeSourceActivity);
        return changeSourceActivity;
    }

    @Override
    public SearchActivity inject(SearchActivity searchActivity) {
        searchActivityMembersInjector.injectMembers(searchActivity);
        return searchActivity;
    }

    @Override
    public SearchByAuthorActivity inject(SearchByAuthorActivity searchByAuthorActivity) {
        searchByAuthorActivityMembersInjector.injectMembers(searchByAuthorActivity);
        return searchByAuthorActivity;
    }

    /**
     * Collects the one required dependency; the private constructor forces callers to go through
     * builder().
     */
    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {}

        public BookComponent build() {
            // A missing appComponent is caught here, before any provider is created.
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            return new DaggerBookComponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once; calling appComponent again replaces the earlier value, and the
            // last value set before build is the one used.
            if (appComponent == null) {
                throw new NullPointerException("appComponent");
            }
            this.appComponent = appComponent;
            return this;
        }
    }
}
