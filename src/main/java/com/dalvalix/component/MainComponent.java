/*
 * Declares the injection methods for the main, account, settings and feedback screens, with
 * AppComponent as the dependency that supplies BookApi and Context. DaggerMainComponent implements
 * it, and each overload returns the object it was given.
 */
package com.dalvalix.component;

import com.dalvalix.ui.activity.DisclaimerActivity;
import com.dalvalix.ui.activity.FeedbackActivity;
import com.dalvalix.ui.activity.LoginActivity;
import com.dalvalix.ui.activity.MainActivity;
import com.dalvalix.ui.activity.MarkActivity;
import com.dalvalix.ui.activity.RegisterActivity;
import com.dalvalix.ui.activity.RegisterActivityTwo;
import com.dalvalix.ui.activity.SettingActivity;
import com.dalvalix.ui.activity.SexActivity;
import com.dalvalix.ui.fragment.RecommendFragment;

import dagger.Component;

/**
 * Naming AppComponent here is what makes the builder demand appComponent(...) before build().
 */
@Component(dependencies = AppComponent.class)
public interface MainComponent {
    MainActivity inject(MainActivity mainActivity);

    LoginActivity inject(LoginActivity activity);

    RegisterActivity inject(RegisterActivity registerActivity);

    SexActivity inject(SexActivity sexActivity);

    RegisterActivityTwo inject(RegisterActivityTwo activityTwo);

    RecommendFragment inject(RecommendFragment recommendFragment);

    MarkActivity inject(MarkActivity markActivity);

    SettingActivity inject(SettingActivity settingActivity);

    DisclaimerActivity inject(DisclaimerActivity disclaimerActivity);

    FeedbackActivity inject(FeedbackActivity activity);
}
