/*
 * Follows the main screen's ranking and category lists, and its theme menu, down to the intent for
 * a book's detail page. Robolectric only records activities that a click starts. screen() takes
 * those intents off the starting activity's queue, skipping any for other classes, and builds the
 * wanted one through setup. Rows are found and compared by the joined text of their TextViews, and
 * list contents arrive asynchronously, so each test waits on row text before checking counts.
 * rows() and tap() see only laid-out children, which the tall h1600dp screen leaves room for.
 */
package com.dalvalix;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.dalvalix.ui.activity.MainActivity;
import com.dalvalix.ui.activity.QuanMinBookDetailActivity;
import com.dalvalix.ui.activity.QuanMinBookListActivity;
import com.dalvalix.ui.activity.QuanMinBookThemeActivity;
import com.dalvalix.ui.activity.QuanMinBookThemeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Finding books: rankings and categories from the main screen's pages, themed lists from its menu,
 * each down to a book's detail page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FindBooksTest extends ServerTestCase {

    /**
     * The male ranking list shows five groups. The last one, when expanded, lists rankings beyond
     * the first four.
     */
    @Test
    public void rankingOpensItsBooksAndABookItsDetail() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final AbsListView male = (AbsListView) main.findViewById(R.id.elvMale);
        waitFor(() -> rows(male).equals("男生热搜榜,男生完结榜,男生潜力榜,男生好评榜,别人家的排行榜"));

        tap(male, "男生热搜榜");
        // The toolbar title comes from the tapped ranking's name.
        QuanMinBookListActivity list = open(main, QuanMinBookListActivity.class);
        assertEquals("男生热搜榜", list.mCommonToolbar.getTitle().toString());
        final AbsListView books = list(list);
        waitFor(() -> rows(books).startsWith("星河剑尊"));
        // getCount is the adapter's count, so it covers rows that may not be laid out.
        assertEquals(3, books.getCount());

        tap(books, "都市最强医仙");
        // The detail intent must carry the tapped book's id.
        assertDetail(list, "1003");

        // The rankings past the fourth are children of the last group.
        tap(male, "别人家的排行榜");
        // Expanding the last group inserts its child row right after it.
        waitFor(() -> rows(male).endsWith("别人家的排行榜,男生新书榜"));
        tap(male, "男生新书榜");
        assertEquals("男生新书榜", open(main, QuanMinBookListActivity.class).mCommonToolbar.getTitle().toString());
    }

    @Test
    public void categoryPagesThroughItsBooks() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final AbsListView male = (AbsListView) main.findViewById(R.id.lvMale);
        final AbsListView female = (AbsListView) main.findViewById(R.id.lvFemale);
        // Each category row reads as name plus count because text() joins the row's TextViews; for
        // example "玄幻" and "2本" give "玄幻2本".
        waitFor(() -> rows(female).equals("言情2本,古言1本"));
        assertEquals("玄幻2本,都市1本,历史1本", rows(male));

        // tap matches by prefix, so the label "玄幻" finds the row "玄幻2本".
        tap(male, "玄幻");
        QuanMinBookListActivity list = open(main, QuanMinBookListActivity.class);
        assertEquals("玄幻", list.mCommonToolbar.getTitle().toString());
        final AbsListView books = list(list);
        // The first page holds both books; the second, asked for when the last row shows, is empty.
        waitFor(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        // The list still holds the first page's two books once the empty second page has come
        // back.
        assertEquals(2, books.getCount());

        // Clearing the toasts makes the next wait need a new no-more-data toast, not the one
        // already shown.
        ShadowToast.reset();
        pull(list.findViewById(R.id.recyclerview));
        waitFor(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        // After the pull the count is still 2, so a refresh replaces the rows rather than adding a
        // second copy.
        assertEquals(2, books.getCount());

        tap(books, "荒古神帝");
        assertDetail(list, "1002");
    }

    @Test
    public void failedListShowsTheErrorTipAndAPullLoadsIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final AbsListView male = (AbsListView) main.findViewById(R.id.lvMale);
        waitFor(() -> rows(male).startsWith("玄幻"));
        String host = System.getProperty("api.host");
        // Port 1 on the loopback address is expected to refuse connections, which is what drives
        // the list into its error state. The finally block puts the original host back.
        System.setProperty("api.host", "127.0.0.1:1");
        try {
            tap(male, "都市");
            QuanMinBookListActivity list = open(main, QuanMinBookListActivity.class);
            final ViewGroup easy = (ViewGroup) list.findViewById(R.id.recyclerview);
            // The EasyRecyclerView's child 1 is the error tip; child 0 is the list.
            final TextView tip = (TextView) easy.getChildAt(1);
            waitFor(() -> tip.getVisibility() == View.VISIBLE);
            assertEquals("加载失败,下拉重试", tip.getText().toString());

            // The host is restored before the pull so that the retry reaches the server.
            System.setProperty("api.host", host);
            pull(easy);
            final AbsListView books = list(list);
            waitFor(() -> rows(books).startsWith("都市最强医仙"));
            // A successful reload hides the tip again.
            assertEquals(View.GONE, tip.getVisibility());
        } finally {
            System.setProperty("api.host", host);
        }
    }

    @Test
    public void themeMenuListsThemesAndTheirBooks() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The toolbar's own menu item, whose title the screen hands on.
        main.mCommonToolbar.getMenu().performIdentifierAction(R.id.action_theme_male, 0);
        // The controllers are kept so that both screens can be recreated at the end of the test.
        ActivityController<QuanMinBookThemeActivity> themesScreen = screen(main, QuanMinBookThemeActivity.class);
        QuanMinBookThemeActivity themes = themesScreen.get();
        assertEquals("男生书单", themes.mCommonToolbar.getTitle().toString());
        final AbsListView list = list(themes);
        waitFor(() -> rows(list).startsWith("玄幻必读"));
        assertEquals(3, list.getCount());

        tap(list, "都市热血");
        ActivityController<QuanMinBookThemeDetailActivity> detailScreen = screen(themes, QuanMinBookThemeDetailActivity.class);
        QuanMinBookThemeDetailActivity detail = detailScreen.get();
        assertEquals("都市热血", detail.mCommonToolbar.getTitle().toString());
        final AbsListView books = list(detail);
        waitFor(() -> rows(books).startsWith("都市最强医仙"));
        assertEquals(2, books.getCount());

        tap(books, "星河剑尊");
        assertDetail(detail, "1001");

        // Recreated, as on a rotation, each screen keeps its title and shows one list of its books.
        themes = themesScreen.recreate().get();
        assertEquals("男生书单", themes.mCommonToolbar.getTitle().toString());
        // A single child under layout_content shows that recreation did not add a second list on
        // top of the restored one.
        assertEquals(1, ((ViewGroup) themes.findViewById(R.id.layout_content)).getChildCount());
        detail = detailScreen.recreate().get();
        assertEquals("都市热血", detail.mCommonToolbar.getTitle().toString());
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.layout_content)).getChildCount());
        final AbsListView again = list(detail);
        waitFor(() -> rows(again).startsWith("都市最强医仙"));
    }

    /** The list inside a screen's EasyRecyclerView. */
    private static AbsListView list(Activity screen) {
        // Assumes the EasyRecyclerView's first child is the list itself.
        return (AbsListView) ((ViewGroup) screen.findViewById(R.id.recyclerview)).getChildAt(0);
    }

    /** The first line of text of each row shown, joined by commas. */
    private static String rows(AbsListView list) {
        // Reads only the children currently laid out, not every adapter item, so rows scrolled off
        // screen are missing from the result.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            sb.append(i > 0 ? "," : "").append(text(list.getChildAt(i)));
        }
        return sb.toString();
    }

    /**
     * Walks the views depth first and joins the text of every TextView. Views that are neither
     * TextView nor ViewGroup add nothing.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Taps the row showing the text, as a touch would: the row's own listener, else the list's. */
    private static void tap(AbsListView list, String label) {
        // The first row whose text starts with the label wins, so a shorter label can match an
        // earlier row.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text(row).startsWith(label)) {
                // performClick returns false when the row has no click listener of its own. The
                // item click then uses the adapter position, for example first visible 3 plus
                // child index 2 gives 5.
                if (!row.performClick()) {
                    int position = list.getFirstVisiblePosition() + i;
                    list.performItemClick(row, position, list.getItemIdAtPosition(position));
                }
                idle();
                return;
            }
        }
        // The message lists the visible rows, to show which labels were on screen.
        throw new AssertionError("no row " + label + " in " + rows(list));
    }

    /** A downward drag from the top of the list. */
    private static void pull(View view) {
        // Down at y 10, a move to y 400 after 50 ms, and up after 100 ms make a 390-pixel downward
        // drag.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 400, 0));
    }

    private static <A extends Activity> A open(Activity from, Class<A> screen) {
        return screen(from, screen).get();
    }

    /**
     * Each pass consumes one recorded intent, so intents skipped here are gone for later checks.
     * The assertion fails once the queue runs out without a match.
     */
    private static <A extends Activity> ActivityController<A> screen(Activity from, Class<A> screen) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
            assertNotNull("no " + screen.getSimpleName() + " started", intent);
        } while (!intent.getComponent().getClassName().equals(screen.getName()));
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /**
     * Reads only the next recorded intent, so it must come right after the tap that opens the
     * detail page.
     */
    private static void assertDetail(Activity from, String gid) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(QuanMinBookDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(gid, intent.getStringExtra(QuanMinBookDetailActivity.INTENT_BOOK_ID));
    }
}
