/*
 * Static helpers over the book, change-source and count records kept in the database. Each lookup
 * queries by one column and accepts a result only when exactly one row matches, so callers must
 * treat null as either no match or duplicates. addShelfDataBase stores a copy of a book tagged
 * with a shelf's name, and deleteBook removes every book row sharing a gid.
 */
package com.dalvalix.utils;

import com.dalvalix.bean.db.BookCount;
import com.dalvalix.bean.db.BookShelf;
import com.dalvalix.bean.db.ChangeSource;
import com.dalvalix.bean.db.ZhuiShuBook;

import java.util.List;

public class BookShelfUtils {

    /**
     * Does nothing if either argument is null; otherwise it copies every field of the book into a
     * new record whose first constructor value is the shelf name, then saves that copy.
     */
    public static void addShelfDataBase(BookShelf shelf, ZhuiShuBook zhuiShuBook) {
        if (shelf == null || zhuiShuBook == null)
            return;

        ZhuiShuBook shelfBook = new ZhuiShuBook(shelf.getBookShelfName(), zhuiShuBook.getGid(), zhuiShuBook.getNid()
                , zhuiShuBook.getCategory(), zhuiShuBook.getInfoUrl(),
                zhuiShuBook.getName(), zhuiShuBook.getLastChapterName(), zhuiShuBook.getSize(),
                zhuiShuBook.getAuthor(), zhuiShuBook.getLastTime(), zhuiShuBook.getChapterUrl(),
                zhuiShuBook.getStatus(), zhuiShuBook.getImg(), zhuiShuBook.getDesc(),
                zhuiShuBook.getRecommend(), zhuiShuBook.getCollection(), zhuiShuBook.getSite(),
                zhuiShuBook.isTop(), zhuiShuBook.getLastReadTime(), zhuiShuBook.getHasOffline(),zhuiShuBook.getGid());
        shelfBook.save();

    }

    public static ZhuiShuBook getBookById(String gid) {
        // Returns null when zero rows or several rows share the gid.
        List<ZhuiShuBook> matches = ZhuiShuBook.find(ZhuiShuBook.class, " GID = ? ", gid);
        return matches.size() == 1 ? matches.get(0) : null;
    }

    public static ZhuiShuBook getZhuiBookById(String gid) {
        List<ZhuiShuBook> matches = ZhuiShuBook.find(ZhuiShuBook.class, " GID = ? ", gid);
        return matches.size() == 1 ? matches.get(0) : null;
    }

    public static ChangeSource getChangeSourceByNid(String nid) {
        List<ChangeSource> matches = ChangeSource.find(ChangeSource.class, " NID = ? ", nid);
        return matches.size() == 1 ? matches.get(0) : null;
    }

    public static ChangeSource getChangeSourceByGid(String gid) {
        List<ChangeSource> matches = ChangeSource.find(ChangeSource.class, " GID = ? ", gid);
        return matches.size() == 1 ? matches.get(0) : null;
    }

    public static BookCount getBookCountByGid(String gid) {
        List<BookCount> matches = BookCount.find(BookCount.class, " GID = ? ", gid);
        return matches.size() == 1 ? matches.get(0) : null;
    }

    public static int deleteBook(String gid) {
        // Deletes all rows with this gid and turns a negative count into 0.
        int result = ZhuiShuBook.deleteAll(ZhuiShuBook.class, " GID = ?", gid);
        return result > 0 ? result : 0;
    }
}
