/*
 * Implements MainComponent. A Builder insists on an AppComponent, a single initialize call wires
 * its BookApi and Context into presenter factories and then into members injectors, and inject
 * methods run those injectors on the object given and return it. Six activities each have a
 * presenter fed only by BookApi, held by the activity's own injector. RecommendFragment instead
 * reuses the BaseRVFragment injector, with a presenter that also needs a Context. MarkActivity,
 * SettingActivity and DisclaimerActivity get a no-op injector, and after construction the fields
 * are only read.
 */
package com.dalvalix.component;

import android.content.Context;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.BaseRVFragment;
import com.dalvalix.base.BaseRVFragment_MembersInjector;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.activity.DisclaimerActivity;
import com.dalvalix.ui.activity.FeedbackActivity;
import com.dalvalix.ui.activity.FeedbackActivity_MembersInjector;
import com.dalvalix.ui.activity.LoginActivity;
import com.dalvalix.ui.activity.LoginActivity_MembersInjector;
import com.dalvalix.ui.activity.MainActivity;
import com.dalvalix.ui.activity.MainActivity_MembersInjector;
import com.dalvalix.ui.activity.MarkActivity;
import com.dalvalix.ui.activity.RegisterActivity;
import com.dalvalix.ui.activity.RegisterActivityTwo;
import com.dalvalix.ui.activity.RegisterActivityTwo_MembersInjector;
import com.dalvalix.ui.activity.RegisterActivity_MembersInjector;
import com.dalvalix.ui.activity.SettingActivity;
import com.dalvalix.ui.activity.SexActivity;
import com.dalvalix.ui.activity.SexActivity_MembersInjector;
import com.dalvalix.ui.fragment.RecommendFragment;
import com.dalvalix.ui.presenter.FeedbackActivityPresenter;
import com.dalvalix.ui.presenter.FeedbackActivityPresenter_Factory;
import com.dalvalix.ui.presenter.LoginActivityPresenter;
import com.dalvalix.ui.presenter.LoginActivityPresenter_Factory;
import com.dalvalix.ui.presenter.MainActivityPresenter;
import com.dalvalix.ui.presenter.MainActivityPresenter_Factory;
import com.dalvalix.ui.presenter.RecommendPresenter;
import com.dalvalix.ui.presenter.RecommendPresenter_Factory;
import com.dalvalix.ui.presenter.RegisterActivityPresenter;
import com.dalvalix.ui.presenter.RegisterActivityPresenter_Factory;
import com.dalvalix.ui.presenter.RegisterActivityTwoPresenter;
import com.dalvalix.ui.presenter.RegisterActivityTwoPresenter_Factory;
import com.dalvalix.ui.presenter.SexActivityPresenter;
import com.dalvalix.ui.presenter.SexActivityPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
    /**
     * The only BaseRVFragment injector here, typed for RecommendPresenter with ZhuiShuBook items;
     * recommendFragmentMembersInjector delegates to it.
     */
    private MembersInjector<BaseRVFragment<RecommendPresenter, ZhuiShuBook>> baseRVFragmentMembersInjector;
    private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;
    private Provider<FeedbackActivityPresenter> feedbackActivityPresenterProvider;
    /**
     * Both dependency providers call the AppComponent on each get() and throw NullPointerException
     * if it returns null.
     */
    private Provider<Context> getContextProvider;
    private Provider<BookApi> getReaderApiProvider;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    private Provider<LoginActivityPresenter> loginActivityPresenterProvider;
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    private Provider<MainActivityPresenter> mainActivityPresenterProvider;
    private MembersInjector<RecommendFragment> recommendFragmentMembersInjector;
    private Provider<RecommendPresenter> recommendPresenterProvider;
    private MembersInjector<RegisterActivity> registerActivityMembersInjector;
    private Provider<RegisterActivityPresenter> registerActivityPresenterProvider;
    private MembersInjector<RegisterActivityTwo> registerActivityTwoMembersInjector;
    private Provider<RegisterActivityTwoPresenter> registerActivityTwoPresenterProvider;
    private MembersInjector<SexActivity> sexActivityMembersInjector;
    private Provider<SexActivityPresenter> sexActivityPresenterProvider;

    /**
     * Holds the single required dependency; each build() call yields a separately wired component
     * over the stored AppComponent.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException when appComponent(...) was never set, so a component is
         * never built without BookApi and Context.
         */
        public MainComponent build() {
            if (this.appComponent != null) {
                return new DaggerMainComponent(this);
            }
            throw new IllegalStateException("appComponent must be set");
        }

        /**
         * Fails on null immediately; a second call overwrites the first value.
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
     * Reached only from build(), which has already checked appComponent; the assert is active only
     * when assertions are enabled.
     */
    private DaggerMainComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each create call takes the current field value, so providers must be assigned before the
     * factories and injectors that use them. getContextProvider is set just before
     * recommendPresenterProvider; moving that line earlier would pass a null Context provider.
     */
    private void initialize(final Builder builder) {
        // Reads builder.appComponent once, when this factory is constructed, so later builder
        // changes do not affect it; getReaderApi() is called again on every get().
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
        // Every activity chain has two steps: a presenter factory over BookApi, then the
        // activity's own MembersInjector holding that presenter provider.
        this.mainActivityPresenterProvider = MainActivityPresenter_Factory.create(MembersInjectors.noOp(),
                this.getReaderApiProvider);
        this.mainActivityMembersInjector = MainActivity_MembersInjector.create(MembersInjectors.noOp(),
                this.mainActivityPresenterProvider);
        this.loginActivityPresenterProvider = LoginActivityPresenter_Factory.create(MembersInjectors.noOp(),
                this.getReaderApiProvider);
        this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(MembersInjectors.noOp(),
                this.loginActivityPresenterProvider);
        this.registerActivityPresenterProvider = RegisterActivityPresenter_Factory.create(
                MembersInjectors.noOp(), this.getReaderApiProvider);
        this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create(
                MembersInjectors.noOp(), this.registerActivityPresenterProvider);
        this.sexActivityPresenterProvider = SexActivityPresenter_Factory.create(MembersInjectors.noOp(),
                this.getReaderApiProvider);
        this.sexActivityMembersInjector = SexActivity_MembersInjector.create(MembersInjectors.noOp(),
                this.sexActivityPresenterProvider);
        this.registerActivityTwoPresenterProvider = RegisterActivityTwoPresenter_Factory.create(
                MembersInjectors.noOp(), this.getReaderApiProvider);
        this.registerActivityTwoMembersInjector = RegisterActivityTwo_MembersInjector.create(
                MembersInjectors.noOp(), this.registerActivityTwoPresenterProvider);
        // Needed only by the recommend presenter, and it applies the same null check as the
        // BookApi factory.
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
        // The recommend presenter is the only one here that takes Context as well as BookApi.
        this.recommendPresenterProvider = RecommendPresenter_Factory.create(MembersInjectors.noOp(),
                this.getContextProvider, this.getReaderApiProvider);
        this.baseRVFragmentMembersInjector = BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(),
                this.recommendPresenterProvider);
        // delegatingTo gives RecommendFragment exactly the injection
        // BaseRVFragment_MembersInjector performs with the recommend presenter provider.
        this.recommendFragmentMembersInjector = MembersInjectors.delegatingTo(
                this.baseRVFragmentMembersInjector);
        // The feedback chain needs only BookApi, so its position after the Context factory is not
        // required.
        this.feedbackActivityPresenterProvider = FeedbackActivityPresenter_Factory.create(
                MembersInjectors.noOp(), this.getReaderApiProvider);
        this.feedbackActivityMembersInjector = FeedbackActivity_MembersInjector.create(
                MembersInjectors.noOp(), this.feedbackActivityPresenterProvider);
    }

    /**
     * Runs the injector built in initialize and returns the same activity, so the call can be used
     * inline.
     */
    @Override
    public MainActivity inject(MainActivity mainActivity) {
        this.mainActivityMembersInjector.injectMembers(mainActivity);
        return mainActivity;
    }

    @Override
    public LoginActivity inject(LoginActivity activity) {
        this.loginActivityMembersInjector.injectMembers(activity);
        return activity;
    }

    @Override
    public RegisterActivity inject(RegisterActivity registerActivity) {
        this.registerActivityMembersInjector.injectMembers(registerActivity);
        return registerActivity;
    }

    @Override
    public SexActivity inject(SexActivity sexActivity) {
        this.sexActivityMembersInjector.injectMembers(sexActivity);
        return sexActivity;
    }

    @Override
    public RegisterActivityTwo inject(RegisterActivityTwo activityTwo) {
        this.registerActivityTwoMembersInjector.injectMembers(activityTwo);
        return activityTwo;
    }

    /**
     * Goes through the delegating injector, so only BaseRVFragment's injection is applied to the
     * fragment.
     */
    @Override
    public RecommendFragment inject(RecommendFragment recommendFragment) {
        this.recommendFragmentMembersInjector.injectMembers(recommendFragment);
        return recommendFragment;
    }

    /**
     * MarkActivity, SettingActivity and DisclaimerActivity use a no-op injector; these calls
     * change nothing and just return the argument.
     */
    @Override
    public MarkActivity inject(MarkActivity markActivity) {
        MembersInjectors.noOp().injectMembers(markActivity);
        return markActivity;
    }

    @Override
    public SettingActivity inject(SettingActivity settingActivity) {
        MembersInjectors.noOp().injectMembers(settingActivity);
        return settingActivity;
    }

    @Override
    public DisclaimerActivity inject(DisclaimerActivity disclaimerActivity) {
        MembersInjectors.noOp().injectMembers(disclaimerActivity);
        return disclaimerActivity;
    }

    /**
     * Applies FeedbackActivity's own injector, which holds the feedback presenter provider.
     */
    @Override
    public FeedbackActivity inject(FeedbackActivity feedbackActivity) {
        this.feedbackActivityMembersInjector.injectMembers(feedbackActivity);
        return feedbackActivity;
    }
}
