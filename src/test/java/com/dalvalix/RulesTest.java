/*
 * Checks the app's text, cache-key, span, JSON and shelf helpers directly, then runs the ranking
 * list screen against the local book server that ServerTestCase starts for the class. The third
 * test opens that screen twice, the second time inside offline, so its request reaches a closed
 * port. The list and hint are found by position under the container with id recyclerview: the list
 * is child 0 and the hint is child 1.
 */
package com.dalvalix;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvalix.bean.db.BookShelf;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.activity.QuanMinBookListActivity;
import com.dalvalix.utils.BookShelfUtils;
import com.dalvalix.utils.JsonArrayUtil;
import com.dalvalix.utils.StringUtils;
import com.dalvalix.utils.UIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The rules the screens rest on: cache keys, texts and marks, reply parsing, the shelf copies, and a
 * list shown again from its cache when the server can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest extends ServerTestCase {

    @Test
    public void textMarkAndReplyRules() {
        // The key is expected as prefix, hyphen and number: "book" with 12 gives "book-12".
        assertEquals("book-12", StringUtils.creatAcacheKey("book", 12));
        assertEquals("暂无相关数据", StringUtils.ReplaceWord(""));
        assertEquals("a,b", StringUtils.ReplaceWord("a&nbsp;uff0cb"));
        // Four &nbsp; entities are expected to become two ideographic spaces and a CRLF before the
        // paragraph.
        assertEquals("\u3000\u3000\r\n第一段", StringUtils.ReplaceChapterContentWord("&nbsp;&nbsp;&nbsp;&nbsp;第一段"));

        // With start 1 and length 2, the mark spans indexes 1 to 3 of "abcde", which is "bc".
        Spanned marked = UIHelper.setHintText("abcde", 2, 1);
        ForegroundColorSpan mark = marked.getSpans(0, marked.length(), ForegroundColorSpan.class)[0];
        assertEquals("bc", marked.subSequence(marked.getSpanStart(mark), marked.getSpanEnd(mark)).toString());

        // A reply may be one object or an array; an empty one is no list. A book from the server is unread.
        assertEquals(1, JsonArrayUtil.getListFromJSON("{\"gid\":\"1\"}", ZhuiShuBook.class).size());
        assertEquals(2, JsonArrayUtil.getListFromJSON("[{\"gid\":\"1\"},{\"gid\":\"2\"}]", ZhuiShuBook.class).size());
        // An empty reply is expected to give null rather than an empty list.
        assertNull(JsonArrayUtil.getListFromJSON("", ZhuiShuBook.class));
        assertEquals(-1, JsonArrayUtil.GsonToBean("{\"gid\":\"1\"}", ZhuiShuBook.class).getReadChapter());
    }

    @Test
    public void shelfCopiesRules() {
        BookShelf shelf = new BookShelf(1, "temp");
        shelf.save();
        ZhuiShuBook book = JsonArrayUtil.GsonToBean("{\"gid\":\"1001\",\"name\":\"星河剑尊\"}", ZhuiShuBook.class);
        BookShelfUtils.addShelfDataBase(null, book);
        assertNull(BookShelfUtils.getZhuiBookById("1001"));

        BookShelfUtils.addShelfDataBase(shelf, book);
        // The argument keeps no shelf name after the add; only the stored row carries it.
        assertNull(book.getBookShelfName());
        ZhuiShuBook stored = BookShelfUtils.getZhuiBookById("1001");
        assertEquals("temp", stored.getBookShelfName());
        assertEquals("星河剑尊", stored.getName());

        // A second copy makes the book look absent; deleting removes both.
        BookShelfUtils.addShelfDataBase(shelf, book);
        assertNull(BookShelfUtils.getZhuiBookById("1001"));
        assertEquals(2, BookShelfUtils.deleteBook("1001"));
        // Deleting an id with no rows left returns 0 rather than failing.
        assertEquals(0, BookShelfUtils.deleteBook("1001"));
    }

    @Test
    public void rankingSeenOnceShowsFromItsCacheWhenTheServerIsDown() throws Exception {
        ActivityController<QuanMinBookListActivity> first = openRanking();
        final ListView online = books(first.get());
        waitFor(() -> online.getAdapter().getCount() == 3);
        // Destroying the first screen makes the second opening a new activity, so its rows must
        // come from what the first one stored.
        first.pause().stop().destroy();

        offline(() -> {
            QuanMinBookListActivity again = openRanking().get();
            final ViewGroup list = (ViewGroup) again.findViewById(R.id.recyclerview);
            final TextView tip = (TextView) list.getChildAt(1);
            // Waiting for the hint gives the failed request time to finish before the rows are
            // counted.
            waitFor(() -> tip.getVisibility() == View.VISIBLE);
            assertEquals(3, books(again).getAdapter().getCount());
        });
    }

    private static ActivityController<QuanMinBookListActivity> openRanking() {
        QuanMinBookListActivity.startActivity(Robolectric.buildActivity(Activity.class).get(), "男生热搜榜", "r1", 2);
        return Robolectric.buildActivity(QuanMinBookListActivity.class).setup();
    }

    private static ListView books(QuanMinBookListActivity activity) {
        return (ListView) ((ViewGroup) activity.findViewById(R.id.recyclerview)).getChildAt(0);
    }
}
