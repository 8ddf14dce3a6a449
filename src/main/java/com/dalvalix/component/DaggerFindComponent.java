/*
 * Implements FindComponent by wiring presenter providers and members injectors once, from a
 * required AppComponent, and then applying them to activities and fragments on request. Callers go
 * through builder(), pass an AppComponent and call build(). The private constructor runs
 * initialize, which sets up one chain per injected screen. In each chain, the AppComponent's
 * BookApi (and, for the chapter presenter, its Context) feeds a presenter factory, that factory
 * feeds a members injector, and the matching inject method runs the injector on the object it is
 * given. The four activities and BookMarkFragment get a no-op injector instead, and after
 * initialize the fields are only read.
 */
package com.dalvalix.component;

import android.content.Context;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.BaseRVFragment;
import com.dalvalix.base.BaseRVFragment_MembersInjector;
import com.dalvalix.bean.ThemeBook;
import com.dalvalix.bean.TopRankDetail;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.activity.QuanMinBookChapterActivity;
import com.dalvalix.ui.activity.QuanMinBookListActivity;
import com.dalvalix.ui.activity.QuanMinBookThemeActivity;
import com.dalvalix.ui.activity.QuanMinBookThemeDetailActivity;
import com.dalvalix.ui.fragment.BookMarkFragment;
import com.dalvalix.ui.fragment.QuanMinCategoryFragment;
import com.dalvalix.ui.fragment.QuanMinCategoryFragment_MembersInjector;
import com.dalvalix.ui.fragment.QuanMinChapterFragment;
import com.dalvalix.ui.fragment.QuanMinChapterFragment_MembersInjector;
import com.dalvalix.ui.fragment.QuanMinSubjectFragment;
import com.dalvalix.ui.fragment.QuanMinThemeDetailFragment;
import com.dalvalix.ui.fragment.QuanMinThemeFragment;
import com.dalvalix.ui.fragment.QuanMinTopRankDetailfragment;
import com.dalvalix.ui.fragment.QuanMinTopRankFragment;
import com.dalvalix.ui.fragment.QuanMinTopRankFragment_MembersInjector;
import com.dalvalix.ui.presenter.ChapterFragmentPresenter;
import com.dalvalix.ui.presenter.ChapterFragmentPresenter_Factory;
import com.dalvalix.ui.presenter.QuanMinTopRankDetailFragmentPresenter;
import com.dalvalix.ui.presenter.QuanMinTopRankDetailFragmentPresenter_Factory;
import com.dalvalix.ui.presenter.SubjectFragmentPresenter;
import com.dalvalix.ui.presenter.SubjectFragmentPresenter_Factory;
import com.dalvalix.ui.presenter.ThemeBookDetailFragmentPresenter;
import com.dalvalix.ui.presenter.ThemeBookDetailFragmentPresenter_Factory;
import com.dalvalix.ui.presenter.ThemeBookFragmentPresenter;
import com.dalvalix.ui.presenter.ThemeBookFragmentPresenter_Factory;
import com.dalvalix.ui.presenter.TopCategoryListPresenter;
import com.dalvalix.ui.presenter.TopCategoryListPresenter_Factory;
import com.dalvalix.ui.presenter.TopRankPresenter;
import com.dalvalix.ui.presenter.TopRankPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerFindComponent implements FindComponent {
    /**
     * The four BaseRVFragment injectors differ only in presenter and item type: this one serves
     * the top-rank detail list, 1 the subject list, 2 the theme list and 3 the theme detail list.
     * Each is wrapped by delegatingTo for its concrete fragment.
     */
    private MembersInjector<BaseRVFragment<QuanMinTopRankDetailFragmentPresenter, TopRankDetail.RanKingBean.BooksBeans>> baseRVFragmentMembersInjector;
    private MembersInjector<BaseRVFragment<SubjectFragmentPresenter, ZhuiShuBook>> baseRVFragmentMembersInjector1;
    private MembersInjector<BaseRVFragment<ThemeBookFragmentPresenter, ThemeBook>> baseRVFragmentMembersInjector2;
    private MembersInjector<BaseRVFragment<ThemeBookDetailFragmentPresenter, ZhuiShuBook>> baseRVFragmentMembersInjector3;
    /**
     * Presenter providers are kept only so initialize can pass them to injectors; no inject method
     * reads them directly.
     */
    private Provider<ChapterFragmentPresenter> chapterFragmentPresenterProvider;
    /**
     * The Context and BookApi providers forward to the AppComponent on every get() and turn a null
     * result into a NullPointerException.
     */
    private Provider<Context> getContextProvider;
    private Provider<BookApi> getReaderApiProvider;
    private MembersInjector<QuanMinCategoryFragment> quanMinCategoryFragmentMembersInjector;
    private MembersInjector<QuanMinChapterFragment> quanMinChapterFragmentMembersInjector;
    private MembersInjector<QuanMinSubjectFragment> quanMinSubjectFragmentMembersInjector;
    private MembersInjector<QuanMinThemeDetailFragment> quanMinThemeDetailFragmentMembersInjector;
    private MembersInjector<QuanMinThemeFragment> quanMinThemeFragmentMembersInjector;
    private MembersInjector<QuanMinTopRankDetailfragment> quanMinTopRankDetailfragmentMembersInjector;
    private Provider<QuanMinTopRankDetailFragmentPresenter> quanMinTopRankDetailFragmentPresenterProvider;
    private MembersInjector<QuanMinTopRankFragment> quanMinTopRankFragmentMembersInjector;
    private Provider<SubjectFragmentPresenter> subjectFragmentPresenterProvider;
    private Provider<ThemeBookDetailFragmentPresenter> themeBookDetailFragmentPresenterProvider;
    private Provider<ThemeBookFragmentPresenter> themeBookFragmentPresenterProvider;
    private Provider<TopCategoryListPresenter> topCategoryListPresenterProvider;
    private Provider<TopRankPresenter> topRankPresenterProvider;

    /**
     * build() can be called more than once; each call creates a separate component with its own
     * providers and injectors, all reading the same AppComponent.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException when appComponent(...) was never called, so no
         * component exists without its source of BookApi and Context.
         */
        public FindComponent build() {
            if (this.appComponent != null) {
                return new DaggerFindComponent(this);
            }
            throw new IllegalStateException("appComponent must be set");
        }

        /**
         * Rejects null here rather than at build time; calling it again replaces the stored
         * AppComponent, so the last value wins.
         */
        public Builder appComponent(AppComponent appComponent) {
            if (appComponent == null) {
                throw new NullPointerException("appComponent");
            }
            this.appComponent = appComponent;
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only build() calls this, after checking appComponent, so the builder is non-null here; the
     * assert only runs when assertions are enabled.
     */
    private DaggerFindComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Order matters: each create call receives the field's current value, so every provider must
     * be assigned before anything that takes it. For example, moving
     * chapterFragmentPresenterProvider above getContextProvider would hand the factory a null
     * Context provider.
     */
    private void initialize(final Builder builder) {
        // Captures builder.appComponent once, when this factory is built, then calls
        // getReaderApi() on each get(), so a null BookApi fails where it is requested instead of
        // reaching a presenter.
        this.getReaderApiProvider = new Factory<BookApi>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public BookApi get() {
                BookApi provided = this.appComponent.getReaderApi();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Theme detail chain: the BookApi provider feeds the presenter factory, which feeds the
        // BaseRVFragment injector for ZhuiShuBook items, which backs the
        // QuanMinThemeDetailFragment injector. The noOp argument means the presenter gets no
        // member injection of its own.
        this.themeBookDetailFragmentPresenterProvider = ThemeBookDetailFragmentPresenter_Factory.create(
                MembersInjectors.noOp(), this.getReaderApiProvider);
        this.baseRVFragmentMembersInjector3 = BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(),
                this.themeBookDetailFragmentPresenterProvider);
        // delegatingTo reuses the BaseRVFragment injector for the concrete fragment type, so what
        // gets injected is exactly what BaseRVFragment_MembersInjector does with this presenter
        // provider.
        this.quanMinThemeDetailFragmentMembersInjector = MembersInjectors.delegatingTo(
                this.baseRVFragmentMembersInjector3);
        this.themeBookFragmentPresenterProvider = ThemeBookFragmentPresenter_Factory.create(MembersInjectors.noOp(),
                this.getReaderApiProvider);
        this.baseRVFragmentMembersInjector2 = BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(),
                this.themeBookFragmentPresenterProvider);
        this.quanMinThemeFragmentMembersInjector = MembersInjectors.delegatingTo(
                this.baseRVFragmentMembersInjector2);
        // The Context factory is only needed from here on, because the chapter presenter below is
        // the first one to take a Context. It checks for null the same way as the BookApi factory.
        this.getContextProvider = new Factory<Context>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Context get() {
                Context provided = this.appComponent.getContext();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // The only presenter in this component that takes a Context as well as BookApi.
        this.chapterFragmentPresenterProvider = ChapterFragmentPresenter_Factory.create(MembersInjectors.noOp(),
                this.getContextProvider, this.getReaderApiProvider);
        // The chapter, category and top-rank fragments use their own MembersInjector classes
        // rather than delegating to BaseRVFragment's.
        this.quanMinChapterFragmentMembersInjector = QuanMinChapterFragment_MembersInjector.create(
                MembersInjectors.noOp(), this.chapterFragmentPresenterProvider);
        this.topCategoryListPresenterProvider = TopCategoryListPresenter_Factory.create(MembersInjectors.noOp(),
                this.getReaderApiProvider);
        this.quanMinCategoryFragmentMembersInjector = QuanMinCategoryFragment_MembersInjector.create(
                MembersInjectors.noOp(), this.topCategoryListPresenterProvider);
        this.topRankPresenterProvider = TopRankPresenter_Factory.create(MembersInjectors.noOp(),
                this.getReaderApiProvider);
        this.quanMinTopRankFragmentMembersInjector = QuanMinTopRankFragment_MembersInjector.create(
                MembersInjectors.noOp(), this.topRankPresenterProvider);
        this.subjectFragmentPresenterProvider = SubjectFragmentPresenter_Factory.create(MembersInjectors.noOp(),
                this.getReaderApiProvider);
        this.baseRVFragmentMembersInjector1 = BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(),
                this.subjectFragmentPresenterProvider);
        this.quanMinSubjectFragmentMembersInjector = MembersInjectors.delegatingTo(
                this.baseRVFragmentMembersInjector1);
        // The top-rank detail chain fills the unnumbered baseRVFragmentMembersInjector, which is
        // typed for TopRankDetail.RanKingBean.BooksBeans items.
        this.quanMinTopRankDetailFragmentPresenterProvider = QuanMinTopRankDetailFragmentPresenter_Factory.create(
                MembersInjectors.noOp(), this.getReaderApiProvider);
        this.baseRVFragmentMembersInjector = BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(),
                this.quanMinTopRankDetailFragmentPresenterProvider);
        this.quanMinTopRankDetailfragmentMembersInjector = MembersInjectors.delegatingTo(
                this.baseRVFragmentMembersInjector);
    }

    /**
     * The four activities here get a no-op injector, so the call leaves them unchanged; it still
     * returns the argument so callers can use it inline.
     */
    @Override
    public QuanMinBookListActivity inject(QuanMinBookListActivity activity) {
        MembersInjectors.noOp().injectMembers(activity);
        return activity;
    }

    @Override
    public QuanMinBookChapterActivity inject(QuanMinBookChapterActivity activity) {
        MembersInjectors.noOp().injectMembers(activity);
        return activity;
    }

    @Override
    public QuanMinBookThemeActivity inject(QuanMinBookThemeActivity activity) {
        MembersInjectors.noOp().injectMembers(activity);
        return activity;
    }

    @Override
    public QuanMinBookThemeDetailActivity inject(QuanMinBookThemeDetailActivity activity) {
        MembersInjectors.noOp().injectMembers(activity);
        return activity;
    }

    /**
     * Applies the delegated BaseRVFragment injection wired in initialize and returns the same
     * fragment.
     */
    @Override
    public QuanMinThemeDetailFragment inject(QuanMinThemeDetailFragment quanMinThemeDetailFragment) {
        this.quanMinThemeDetailFragmentMembersInjector.injectMembers(quanMinThemeDetailFragment);
        return quanMinThemeDetailFragment;
    }

    @Override
    public QuanMinThemeFragment inject(QuanMinThemeFragment quanMinThemeFragment) {
        this.quanMinThemeFragmentMembersInjector.injectMembers(quanMinThemeFragment);
        return quanMinThemeFragment;
    }

    /**
     * Uses the chapter fragment's own injector, whose presenter draws on both the Context and
     * BookApi providers.
     */
    @Override
    public QuanMinChapterFragment inject(QuanMinChapterFragment quanMinChapterFragment) {
        this.quanMinChapterFragmentMembersInjector.injectMembers(quanMinChapterFragment);
        return quanMinChapterFragment;
    }

    @Override
    public QuanMinCategoryFragment inject(QuanMinCategoryFragment quanMinCategoryFragment) {
        this.quanMinCategoryFragmentMembersInjector.injectMembers(quanMinCategoryFragment);
        return quanMinCategoryFragment;
    }

    @Override
    public QuanMinTopRankFragment inject(QuanMinTopRankFragment quanMinTopRankFragment) {
        this.quanMinTopRankFragmentMembersInjector.injectMembers(quanMinTopRankFragment);
        return quanMinTopRankFragment;
    }

    /**
     * BookMarkFragment is the only fragment with a no-op injector, so this component supplies it
     * nothing.
     */
    @Override
    public BookMarkFragment inject(BookMarkFragment bookMarkFragment) {
        MembersInjectors.noOp().injectMembers(bookMarkFragment);
        return bookMarkFragment;
    }

    @Override
    public QuanMinSubjectFragment inject(QuanMinSubjectFragment subjectFragment) {
        this.quanMinSubjectFragmentMembersInjector.injectMembers(subjectFragment);
        return subjectFragment;
    }

    /**
     * Goes through the unnumbered BaseRVFragment injector typed for top-rank detail items.
     */
    @Override
    public QuanMinTopRankDetailfragment inject(
            QuanMinTopRankDetailfragment quanMinTopRankDetailfragment) {
        this.quanMinTopRankDetailfragmentMembersInjector.injectMembers(quanMinTopRankDetailfragment);
        return quanMinTopRankDetailfragment;
    }
}
