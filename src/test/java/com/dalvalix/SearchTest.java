/*
 * Runs the search screen, the author search screen and the jump from a result to the book detail
 * screen under Robolectric, against the local book server that ServerTestCase starts. The helpers
 * take the result list as child 0 of the container with id recyclerview, click rows with no row
 * view, and pop the next started intent. That helper checks that the intent targets the detail
 * screen and returns its book id. Counts and names asserted here depend on the data the server
 * loads.
 */
package com.dalvalix;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvalix.ui.activity.QuanMinBookDetailActivity;
import com.dalvalix.ui.activity.SearchActivity;
import com.dalvalix.ui.activity.SearchByAuthorActivity;
import com.dalvalix.ui.easyadapter.SearchAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends ServerTestCase {

    private static ListView results(Activity activity) {
        return (ListView) ((ViewGroup) activity.findViewById(R.id.recyclerview)).getChildAt(0);
    }

    private static void tap(ListView list, int position) {
        // The position doubles as the row id, and no row view is passed.
        list.performItemClick(null, position, position);
    }

    private static String opened(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start;
        // with none it gives null and the next line throws.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuanMinBookDetailActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra(QuanMinBookDetailActivity.INTENT_BOOK_ID);
    }

    @Test
    public void hotWordsSuggestionsAndResultsWithTheKeywordMarked() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get();
        final ListView hot = (ListView) activity.findViewById(R.id.lvHotWords);
        waitFor(() -> hot.getAdapter() != null);
        assertEquals(5, hot.getAdapter().getCount());
        assertEquals("星河剑尊", hot.getAdapter().getItem(0));

        activity.findViewById(R.id.tvSearch).performClick();
        assertEquals("请输入书名或作者", ShadowToast.getTextOfLatestToast());

        final ListView list = results(activity);
        // The third hot word is searched; once its single result shows, the hot word list is
        // hidden.
        tap(hot, 2);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(View.GONE, hot.getVisibility());
        assertEquals("长安烽火录", ((SearchAdapter) list.getAdapter()).getItem(0).getName());

        TextView box = (TextView) activity.findViewById(R.id.etSearch);
        box.setText("墨");
        final ListView suggestions = (ListView) activity.findViewById(R.id.lvAutoComplete);
        waitFor(() -> suggestions.getAdapter() != null);
        assertEquals(1, suggestions.getAdapter().getCount());
        // Choosing the one suggestion copies it into the box and searches it, giving the author's
        // two books.
        tap(suggestions, 0);
        waitFor(() -> list.getAdapter().getCount() == 2);
        SearchAdapter adapter = (SearchAdapter) list.getAdapter();
        assertEquals("墨青山", adapter.getKeyWords());
        assertEquals("墨青山", box.getText().toString());
        assertEquals("荒古神帝", adapter.getItem(1).getName());
        View row = adapter.getView(0, null, list);
        Spanned author = (Spanned) ((TextView) row.findViewById(R.id.tvLatelyFollower)).getText();
        assertEquals("墨青山 | 连载", author.toString());
        ForegroundColorSpan mark = author.getSpans(0, author.length(), ForegroundColorSpan.class)[0];
        // The span is 3 characters long, the keyword's length, so it marks the author name and not
        // the status after the bar.
        assertEquals(3, author.getSpanEnd(mark) - author.getSpanStart(mark));

        tap(list, 0);
        assertEquals("1001", opened(activity));
    }

    @Test
    public void authorFromTheDetailListsTheAuthorsBooks() throws Exception {
        ActivityController<QuanMinBookDetailActivity> detail = Robolectric.buildActivity(QuanMinBookDetailActivity.class,
                new Intent().putExtra(QuanMinBookDetailActivity.INTENT_BOOK_ID, "1001")).setup();
        final TextView author = (TextView) detail.get().findViewById(R.id.tvBookListAuthor);
        // The author text fills only when the detail reply arrives, so the click waits for it.
        waitFor(() -> author.getText().length() > 0);
        author.performClick();
        // The intent is taken before the detail screen is destroyed and then used to build the
        // author screen.
        Intent intent = shadowOf(detail.get()).getNextStartedActivity();
        detail.pause().stop().destroy();

        SearchByAuthorActivity activity = Robolectric.buildActivity(SearchByAuthorActivity.class, intent).setup().get();
        final ListView list = results(activity);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("墨青山", activity.mCommonToolbar.getTitle().toString());
        assertEquals("荒古神帝", ((SearchAdapter) list.getAdapter()).getItem(1).getName());
        tap(list, 1);
        assertEquals("1002", opened(activity));

        SearchByAuthorActivity.startActivity(activity, "无名氏");
        // Nothing launches the recorded intent on its own under Robolectric, so it is built into
        // the activity here.
        Robolectric.buildActivity(SearchByAuthorActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        waitFor(() -> "没有找到该作者的书".equals(ShadowToast.getTextOfLatestToast()));
    }
}
