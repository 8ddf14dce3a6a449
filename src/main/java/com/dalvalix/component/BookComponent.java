/*
 * Dagger component that takes its dependencies from AppComponent and injects fields into five
 * activities; each inject method fills the given instance and returns that same instance.
 */
package com.dalvalix.component;

import com.dalvalix.ui.activity.ChangeSourceActivity;
import com.dalvalix.ui.activity.QuanMinBookDetailActivity;
import com.dalvalix.ui.activity.ReadActivity;
import com.dalvalix.ui.activity.SearchActivity;
import com.dalvalix.ui.activity.SearchByAuthorActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface BookComponent {
    QuanMinBookDetailActivity inject(QuanMinBookDetailActivity quanMinBookDetailActivity);

    ReadActivity inject(ReadActivity readActivity);

    ChangeSourceActivity inject(ChangeSourceActivity changeSourceActivity);

    SearchActivity inject(SearchActivity searchActivity);

    SearchByAuthorActivity inject(SearchByAuthorActivity searchByAuthorActivity);
}
