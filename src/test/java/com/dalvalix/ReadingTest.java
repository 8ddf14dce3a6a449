/*
 * Follows book 1001 from its detail page through the chapter list into the reader, then through
 * bookmarks and a source switch. Each step checks the intents started and the database rows left
 * behind. Every activity is built through start(), which records its controller so the @After
 * method can pause, stop and destroy them all, including those built inside offline blocks.
 * Robolectric only records the intents a screen starts, so each one is read from the shadow and
 * passed to the next start(). The offline blocks check what a screen shows when its data cannot
 * load.
 */
package com.dalvalix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvalix.bean.db.BookMark;
import com.dalvalix.bean.db.BookShelf;
import com.dalvalix.bean.db.ChangeSource;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.manager.CacheManager;
import com.dalvalix.ui.activity.ChangeSourceActivity;
import com.dalvalix.ui.activity.MarkActivity;
import com.dalvalix.ui.activity.QuanMinBookChapterActivity;
import com.dalvalix.ui.activity.QuanMinBookDetailActivity;
import com.dalvalix.ui.activity.ReadActivity;
import com.dalvalix.ui.activity.SearchByAuthorActivity;
import com.dalvalix.utils.BookShelfUtils;
import com.dalvalix.utils.JsonArrayUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Book detail, chapter list and reading (with bookmarks and source switching) against the
 * stand-in server; book 1001 星河剑尊, sources 5001 (main), 5101, 5201.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest extends ServerTestCase {

    /**
     * Controllers are added in start order and torn down in that order after each test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    private <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    private QuanMinBookDetailActivity detail(String gid) throws Exception {
        QuanMinBookDetailActivity detail = start(QuanMinBookDetailActivity.class, new Intent()
                .putExtra(QuanMinBookDetailActivity.INTENT_BOOK_ID, gid));
        // A non-empty title marks that the book's data has arrived.
        waitFor(() -> text(detail, R.id.tvBookListTitle).length() > 0);
        return detail;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheBookSendsAuthorAndShareAndTogglesTheShelf() throws Exception {
        new BookShelf(1, "shelf-a").save();
        // The shelf and chapter buttons do nothing on a page whose book did not load.
        offline(() -> {
            QuanMinBookDetailActivity failed = start(QuanMinBookDetailActivity.class,
                    new Intent().putExtra(QuanMinBookDetailActivity.INTENT_BOOK_ID, "1001"));
            // Neither click on the failed page may start an activity; the single null check covers
            // both.
            failed.findViewById(R.id.btnJoinCollection).performClick();
            idle();
            failed.findViewById(R.id.tvallchapter).performClick();
            assertNull(shadowOf(failed).getNextStartedActivity());
        });
        QuanMinBookDetailActivity detail = detail("1001");
        assertEquals("星河剑尊", text(detail, R.id.tvBookListTitle));
        assertEquals("最新章节：第三章 初入宗门", text(detail, R.id.tvLatelyUpdate_chapter));
        assertEquals("开始阅读", text(detail, R.id.btnRead));

        // Tapping the author starts the search screen with the author's name as an extra.
        detail.findViewById(R.id.tvBookListAuthor).performClick();
        Intent search = shadowOf(detail).getNextStartedActivity();
        assertEquals(SearchByAuthorActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("墨青山", search.getStringExtra("author"));

        // Sharing wraps a send intent in a chooser, and the shared text names the book.
        shadowOf(detail).clickMenuItem(R.id.action_share_book);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("星河剑尊"));

        // Calling idle() before each toggle lets the previous click's work finish. The button text
        // then flips between its add and remove labels.
        idle();
        detail.findViewById(R.id.btnJoinCollection).performClick();
        waitFor(() -> BookShelfUtils.getZhuiBookById("1001") != null);
        assertEquals("移出书架", text(detail, R.id.btnJoinCollection));
        idle();
        detail.findViewById(R.id.btnJoinCollection).performClick();
        waitFor(() -> BookShelfUtils.getZhuiBookById("1001") == null);
        assertEquals("加入书架", text(detail, R.id.btnJoinCollection));
    }

    @Test
    public void chapterListOpensTheReaderAtTheTappedChapter() throws Exception {
        QuanMinBookDetailActivity detail = detail("1001");
        detail.findViewById(R.id.tvallchapter).performClick();
        QuanMinBookChapterActivity chapters = start(QuanMinBookChapterActivity.class,
                shadowOf(detail).getNextStartedActivity());
        ListView list = chapters.findViewById(R.id.lv_chapter);
        waitFor(() -> list.getAdapter() != null);
        // Three chapters load, and the item at index 1 is the second chapter's title.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("第二章 剑中老者", list.getAdapter().getItem(1));
        // The chapter list is cached under the book id once it has loaded.
        assertNotNull(CacheManager.getInstance().getQuanMinChapter(chapters, "1001"));

        shadowOf(list).performItemClick(1);
        Intent read = shadowOf(chapters).getNextStartedActivity();
        // The sort extra is the zero-based chapter index: tapping index 1 opens the second
        // chapter.
        assertEquals(1, read.getIntExtra("sort", -1));
        ReadActivity reader = start(ReadActivity.class, read);
        waitFor(() -> text(reader, R.id.tv_read_content).startsWith("夜里断剑忽然发光"));
        assertEquals("第二章 剑中老者", text(reader, R.id.tv_read_title));

        // Offline, a switched source whose list is not cached reports that the list failed.
        new ChangeSource("1001", "5101", "源站B").save();
        detail.findViewById(R.id.tvallchapter).performClick();
        offline(() -> {
            start(QuanMinBookChapterActivity.class, shadowOf(detail).getNextStartedActivity());
            waitFor(() -> "目录加载失败".equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    @Test
    public void readerMovesKeepsThePositionMarksAndSwitchesTheSource() throws Exception {
        BookShelf shelf = new BookShelf(1, "shelf-a");
        shelf.save();
        BookShelfUtils.addShelfDataBase(shelf, JsonArrayUtil.GsonToBean(
                "{gid:'1001',nid:'5001',name:'星河剑尊',lastTime:'1700000000'}", ZhuiShuBook.class));
        // The intent carries the shelf copy of the book, chapter index 1, and skip_type 0.
        ReadActivity reader = start(ReadActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class)
                .putExtra("quanmin_book", BookShelfUtils.getZhuiBookById("1001")).putExtra("sort", 1).putExtra("skip_type", 0));
        waitFor(() -> text(reader, R.id.tv_read_content).startsWith("夜里断剑忽然发光"));

        // Moving to the next chapter stores the new chapter index 2 and a last-read time on the
        // shelf record.
        reader.findViewById(R.id.btn_next).performClick();
        waitFor(() -> text(reader, R.id.tv_read_content).startsWith("三个月后"));
        assertEquals(2, BookShelfUtils.getZhuiBookById("1001").getReadChapter());
        assertTrue(BookShelfUtils.getZhuiBookById("1001").getLastReadTime() > 0);
        idle();
        // Index 2 is the last of the three chapters, so the next button only shows a toast.
        reader.findViewById(R.id.btn_next).performClick();
        assertEquals("已经是最后一章了", ShadowToast.getTextOfLatestToast());
        idle();
        // Going back lands on index 1 and stores it.
        reader.findViewById(R.id.btn_prev).performClick();
        waitFor(() -> text(reader, R.id.tv_read_content).startsWith("夜里断剑忽然发光"));
        assertEquals(1, BookShelfUtils.getZhuiBookById("1001").getReadChapter());

        // A bookmark here, then six of another book; the bookmarks list shows this one, jumps back
        // to it, and a long press deletes it.
        shadowOf(reader).clickMenuItem(R.id.action_add_mark);
        for (int i = 0; i < 6; i++) {
            // These six marks belong to book 1002. After this book's one mark is deleted, a count
            // of 6 shows that only that mark went.
            new BookMark("1002", "5002", i, "第" + i + "章", System.currentTimeMillis()).save();
        }
        shadowOf(reader).clickMenuItem(R.id.action_marks);
        MarkActivity marks = start(MarkActivity.class, shadowOf(reader).getNextStartedActivity());
        ListView markList = marks.findViewById(R.id.lv_bookmark);
        TextView row = (TextView) markList.getAdapter().getView(0, null, markList).findViewById(android.R.id.text1);
        assertEquals("第二章 剑中老者", row.getText().toString());
        shadowOf(markList).performItemClick(0);
        // Tapping the mark returns its chapter index 1 through the sort extra.
        assertEquals(1, shadowOf(marks).getNextStartedActivity().getIntExtra("sort", -1));
        markList.getOnItemLongClickListener().onItemLongClick(markList, null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(6, BookMark.count(BookMark.class));

        // Source 5201 (third in the list) is chosen; the reader goes on at the same chapter there.
        shadowOf(reader).clickMenuItem(R.id.action_change_source);
        // The source screen is started for a result. Its intent is kept so the result can be
        // handed back to the reader.
        Intent toSources = shadowOf(reader).getNextStartedActivityForResult().intent;
        ChangeSourceActivity sources = start(ChangeSourceActivity.class, toSources);
        ListView sourceList = (ListView) ((ViewGroup) sources.findViewById(R.id.recyclerview)).getChildAt(0);
        waitFor(() -> sourceList.getCount() == 3);
        row = (TextView) sourceList.getAdapter().getView(0, null, sourceList).findViewById(android.R.id.text1);
        // The first row is the current source and is flagged as in use.
        assertEquals("源站A（当前使用）", row.getText().toString());
        // Picking the third row, source 5201, sets result code 100.
        shadowOf(sourceList).performItemClick(2);
        assertEquals(100, shadowOf(sources).getResultCode());
        // Robolectric does not return the result by itself, so receiveResult passes it to the
        // reader.
        shadowOf(reader).receiveResult(toSources, 100, shadowOf(sources).getResultIntent());
        waitFor(() -> text(reader, R.id.tv_read_content).startsWith("断剑里住着一位老者"));
        // The switch is saved as the book's ChangeSource record.
        assertEquals("5201", BookShelfUtils.getChangeSourceByGid("1001").getNid());

        // The detail page offers to continue; the chapter list is the switched source's.
        QuanMinBookDetailActivity detail = detail("1001");
        // Because reading progress is saved, the detail page offers to continue.
        assertEquals("继续阅读", text(detail, R.id.btnRead));
        detail.findViewById(R.id.tvallchapter).performClick();
        QuanMinBookChapterActivity chapters = start(QuanMinBookChapterActivity.class,
                shadowOf(detail).getNextStartedActivity());
        ListView list = chapters.findViewById(R.id.lv_chapter);
        waitFor(() -> list.getAdapter() != null);
        // The first title comes from source 5201's own chapter list.
        assertEquals("第1章 断剑", list.getAdapter().getItem(0));
    }
}
