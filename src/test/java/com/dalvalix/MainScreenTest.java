/*
 * Runs MainActivity on a seeded local database and a server shelf set up through the app's own
 * BookApi client, then checks the shelf rows, dialogs and started intents. Titles are read by
 * binding every adapter position through getView, so off-screen rows count too. With no shelf
 * saved, the first run makes one and sends the user to the gender choice. A saved shelf exercises
 * sorting, merging with the server shelf on a pull, opening and removal. A shelf named temp-3
 * exercises the version dialog and the device login that renames the shelf. Each test tears down
 * the controllers it built.
 */
package com.dalvalix;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvalix.api.BookApi;
import com.dalvalix.bean.db.BookShelf;
import com.dalvalix.bean.db.ThirdUserInfo;
import com.dalvalix.bean.db.User;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.bean.support.RefreshCollectionsEvent;
import com.dalvalix.ui.activity.LoginActivity;
import com.dalvalix.ui.activity.MainActivity;
import com.dalvalix.ui.activity.QuanMinBookDetailActivity;
import com.dalvalix.ui.activity.QuanMinBookThemeActivity;
import com.dalvalix.ui.activity.ReadActivity;
import com.dalvalix.ui.activity.SexActivity;
import com.dalvalix.utils.SharedPreferencesUtil;
import com.dalvalix.view.recyclerview.EasyRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen: the first run, the bookshelf, and the start's version check
 * and automatic login, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends ServerTestCase {

    @Test
    public void firstRunMakesTheShelfAndFillsItWithTheChosenPicks() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The first run creates exactly one shelf row.
        assertEquals(1, BookShelf.count(BookShelf.class));
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SexActivity.class.getName(), next.getComponent().getClassName());

        final ActivityController<SexActivity> sex = Robolectric.buildActivity(SexActivity.class, next).setup();
        // After the choice the shelf holds the two books the server returns for it.
        sex.get().findViewById(R.id.btn_boy).performClick();
        waitFor(() -> sex.get().isFinishing());
        assertEquals(Arrays.asList("星河剑尊", "都市最强医仙"), titles(main.get()));
        sex.pause().stop().destroy();
        main.pause().stop().destroy();
    }

    @Test
    public void shelfSortsMergesOpensAndRemovesBooks() throws Exception {
        new BookShelf(1, "shelf-2").save();
        new User().save();
        // Book 1001 has last-read time 2000 and chapter 1. Book 1007 has 1000 and chapter -1,
        // which the clicks below show opens the detail page instead of the reader.
        saveBook("shelf-2", "1001", "星河剑尊", "1700000000", 2000, 1);
        saveBook("shelf-2", "1007", "晚风与星光", "1700300000", 1000, -1);
        api().addBookToShelf("shelf-2", "1001").toBlocking().first();
        // The server shelf has 1001 and 1004, but only 1001 is local, so a later merge has exactly
        // one book to add.
        api().addBookToShelf("shelf-2", "1004").toBlocking().first();
        final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The version dialog showing marks the point where the start-up work has run.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The default sort puts the larger last-read time first: 1001 at 2000, then 1007 at 1000.
        assertEquals(Arrays.asList("星河剑尊", "晚风与星光"), titles(main.get()));
        SharedPreferencesUtil.getInstance().putInt("sort", 0);
        // Sort 0 orders by update time, so 1007 (1700300000) now comes before 1001 (1700000000).
        EventBus.getDefault().post(new RefreshCollectionsEvent());
        assertEquals(Arrays.asList("晚风与星光", "星河剑尊"), titles(main.get()));

        EasyRecyclerView shelf = (EasyRecyclerView) page(main.get());
        // These raw intercept events, moving from y 10 to y 400, start the shelf's pull. The merge
        // then appends 1004 at the end.
        shelf.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shelf.onInterceptTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 400, 0));
        waitFor(() -> titles(main.get()).size() == 3);
        assertEquals(Arrays.asList("晚风与星光", "星河剑尊", "长安烽火录"), titles(main.get()));

        ListView list = (ListView) shelf.getChildAt(0);
        // A row bound again for a selected book leaves the book it showed before unselected.
        View row = list.getAdapter().getView(0, null, list);
        ((ZhuiShuBook) list.getAdapter().getItem(1)).isSeleted = true;
        list.getAdapter().getView(1, row, list);
        assertFalse(((ZhuiShuBook) list.getAdapter().getItem(0)).isSeleted);
        // Position 1 is now 1001. Its reader intent carries the saved chapter 1 as the sort extra,
        // along with the book itself.
        list.performItemClick(null, 1, 1);
        Intent read = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(1, read.getIntExtra("sort", -1));
        assertEquals("1001", ((ZhuiShuBook) read.getSerializableExtra("quanmin_book")).getGid());
        // Position 0 is 1007, whose chapter is -1, so the detail page opens instead of the reader.
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(QuanMinBookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1007", detail.getStringExtra("bookId"));

        // Confirming the delete at position 2 removes 1004 from the local shelf and from the
        // server's shelf list.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> titles(main.get()).size() == 2);
        assertFalse(api().getNetShelfBookLists("shelf-2").toBlocking().first().contains("1004"));
        main.pause().stop().destroy();
    }

    @Test
    public void startOffersTheNewVersionAndLogsTheDeviceInWithItsShelf() throws Exception {
        // A shelf named temp-3 is the one the automatic login replaces with the device user's
        // shelf.
        new BookShelf(1, "temp-3").save();
        saveBook("temp-3", "1002", "荒古神帝", "1699000000", 0, -1);
        api().addBookToShelf("temp-3", "1002").toBlocking().first();
        final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The server reports version 1.0.5, and the dialog offers it.
        assertEquals("发现新版本 1.0.5", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent update = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        // Accepting opens a VIEW intent for the package's download address.
        assertEquals("http://127.0.0.1/app.apk", update.getDataString());

        // The login renames the shelf to the device user's name; the test waits for that before
        // checking.
        waitFor(() -> !"temp-3".equals(BookShelf.first(BookShelf.class).getBookShelfName()));
        ThirdUserInfo device = ThirdUserInfo.first(ThirdUserInfo.class);
        assertEquals(device.getUserName(), BookShelf.first(BookShelf.class).getBookShelfName());
        assertEquals(1, User.count(User.class));
        // The login carries the temp shelf's book over to the server shelf stored under the device
        // name.
        assertTrue(api().getNetShelfBookLists(device.getUserName()).toBlocking().first().contains("1002"));
        assertEquals(Arrays.asList("荒古神帝"), titles(main.get()));

        // Building the menu and calling the handler directly tests item handling without the
        // toolbar view.
        Menu menu = new RoboMenu(main.get());
        main.get().onCreateOptionsMenu(menu);
        main.get().onOptionsItemSelected(menu.findItem(R.id.action_theme_female));
        assertEquals(QuanMinBookThemeActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        main.get().onOptionsItemSelected(menu.findItem(R.id.action_login));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        main.pause().stop().destroy();
    }

    /**
     * Goes through the app component's API, so server state is set through the same client the
     * screens use.
     */
    private static BookApi api() {
        return ReaderApplication.getsInstance().getAppComponent().getReaderApi();
    }

    /**
     * Only shelf, gid, name, update time and last-read time are varied. gid is passed twice,
     * second and last.
     */
    private static void saveBook(String shelf, String gid, String name, String lastTime, long lastRead, int chapter) {
        ZhuiShuBook book = new ZhuiShuBook(shelf, gid, "", "", "", name, "", "", "", lastTime, "", "", "", "", "",
                "", "", false, lastRead, 0, gid);
        book.setReadChapter(chapter);
        book.save();
    }

    private static ViewGroup page(MainActivity main) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_viewpager);
        // Reaches the shelf page's EasyRecyclerView through the first fragment the pager's adapter
        // returns.
        return (ViewGroup) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recyclerview);
    }

    /** The book titles the shelf's rows show. */
    private static List<String> titles(MainActivity main) {
        // Calling idle() first lets pending shelf updates reach the adapter before the rows are
        // bound.
        idle();
        ListView list = (ListView) page(main).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes every position bind a fresh row, so each title is read from
            // its own view.
            TextView title = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tvRecommendTitle);
            titles.add(title.getText().toString());
        }
        return titles;
    }
}
