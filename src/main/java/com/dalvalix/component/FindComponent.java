/*
 * Declares one members-injection method per activity or fragment type served by this component,
 * with AppComponent as the dependency whose BookApi and Context back the presenters.
 * DaggerFindComponent implements it. Each overload fills the given object's injectable members and
 * returns that same object, and Java picks the overload by the argument's static type.
 */
package com.dalvalix.component;

import com.dalvalix.ui.activity.QuanMinBookChapterActivity;
import com.dalvalix.ui.activity.QuanMinBookListActivity;
import com.dalvalix.ui.activity.QuanMinBookThemeActivity;
import com.dalvalix.ui.activity.QuanMinBookThemeDetailActivity;
import com.dalvalix.ui.fragment.BookMarkFragment;
import com.dalvalix.ui.fragment.QuanMinCategoryFragment;
import com.dalvalix.ui.fragment.QuanMinChapterFragment;
import com.dalvalix.ui.fragment.QuanMinSubjectFragment;
import com.dalvalix.ui.fragment.QuanMinThemeDetailFragment;
import com.dalvalix.ui.fragment.QuanMinThemeFragment;
import com.dalvalix.ui.fragment.QuanMinTopRankDetailfragment;
import com.dalvalix.ui.fragment.QuanMinTopRankFragment;

import dagger.Component;

/**
 * Listing AppComponent as a dependency is what makes the builder require appComponent(...) and
 * lets its getReaderApi() and getContext() supply BookApi and Context.
 */
@Component(dependencies = {AppComponent.class})
public interface FindComponent {
    QuanMinBookChapterActivity inject(QuanMinBookChapterActivity activity);

    QuanMinBookListActivity inject(QuanMinBookListActivity activity);

    QuanMinBookThemeActivity inject(QuanMinBookThemeActivity activity);

    QuanMinBookThemeDetailActivity inject(QuanMinBookThemeDetailActivity activity);

    // The implementation uses a no-op injector for this fragment, so the call only returns its
    // argument.
    BookMarkFragment inject(BookMarkFragment bookMarkFragment);

    QuanMinCategoryFragment inject(QuanMinCategoryFragment quanMinCategoryFragment);

    QuanMinChapterFragment inject(QuanMinChapterFragment quanMinChapterFragment);

    QuanMinSubjectFragment inject(QuanMinSubjectFragment subjectFragment);

    QuanMinThemeDetailFragment inject(QuanMinThemeDetailFragment quanMinThemeDetailFragment);

    QuanMinThemeFragment inject(QuanMinThemeFragment quanMinThemeFragment);

    QuanMinTopRankDetailfragment inject(QuanMinTopRankDetailfragment quanMinTopRankDetailfragment);

    QuanMinTopRankFragment inject(QuanMinTopRankFragment quanMinTopRankFragment);
}
