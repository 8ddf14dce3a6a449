/*
 * Sugar ORM record and Serializable value for one book. It holds the catalog data (ids, name,
 * author, chapter link, cover, status, site) and the shelf state: shelf name, pinned flag, last
 * read time, offline and update flags, and the last chapter read. Setters exist only for shelf
 * name, nid, site, last update time, last read time and read chapter, so these are the only parts
 * of a book that can change after construction.
 */
package com.dalvalix.bean.db;

import com.orm.SugarRecord;

import java.io.Serializable;

/**
 * A book as the server sends it, and, saved under a shelf's name, a book on the local shelf with
 * its reading progress.
 */
public class ZhuiShuBook extends SugarRecord implements Serializable {
    /**
     * Names the local shelf this record belongs to; setBookShelfName moves the book to another
     * shelf.
     */
    private String bookShelfName;
    private String gid;
    /**
     * The chosen source's id. When it is null, ReadBookPresenter loads and caches chapters by gid
     * instead.
     */
    private String nid;
    private String category;
    private String infoUrl;
    private String name;
    private String lastChapterName;
    private String size;
    private String author;
    //更新时间,秒或毫秒
    private String lastTime;
    private String chapterUrl;
    private String status;
    private String img;
    private String desc;
    private String recommend;
    private String collection;
    private String site;
    /**
     * Pinned flag; only the constructor sets it.
     */
    private boolean top;
    private long lastReadTime;
    /**
     * hasOffline and hasUpdate are int flags, not booleans. hasUpdate has no setter and no
     * constructor argument, so it stays 0 unless it is filled from stored or parsed data.
     */
    private int hasOffline;
    private int hasUpdate;
    private String bookId;
    //-1 表示未读
    private int readChapter = -1;

    /**
     * Public list-screen state with no getters or setters; callers read and write these fields
     * directly.
     */
    public boolean showCheckBox;
    public boolean isSeleted;

    /**
     * No-argument constructor for Sugar and for deserializers; readChapter still starts at -1 from
     * its initializer.
     */
    public ZhuiShuBook() {
    }

    /**
     * Takes every field except hasUpdate and readChapter, which keep 0 and -1.
     */
    public ZhuiShuBook(String bookShelfName, String gid, String nid, String category, String infoUrl, String name,
                       String lastChapterName, String size, String author, String lastTime, String chapterUrl,
                       String status, String img, String desc, String recommend, String collection, String site,
                       boolean top, long lastReadTime, int hasOffline, String bookId) {
        this.bookShelfName = bookShelfName;
        this.gid = gid;
        this.nid = nid;
        this.category = category;
        this.infoUrl = infoUrl;
        this.name = name;
        this.lastChapterName = lastChapterName;
        this.size = size;
        this.author = author;
        this.lastTime = lastTime;
        this.chapterUrl = chapterUrl;
        this.status = status;
        this.img = img;
        this.desc = desc;
        this.recommend = recommend;
        this.collection = collection;
        this.site = site;
        this.top = top;
        this.lastReadTime = lastReadTime;
        this.hasOffline = hasOffline;
        this.bookId = bookId;
    }

    public String getBookShelfName() {
        return bookShelfName;
    }

    public void setBookShelfName(String bookShelfName) {
        this.bookShelfName = bookShelfName;
    }

    public String getGid() {
        return gid;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getCategory() {
        return category;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public String getName() {
        return name;
    }

    public String getLastChapterName() {
        return lastChapterName;
    }

    public String getSize() {
        return size;
    }

    public String getAuthor() {
        return author;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getChapterUrl() {
        return chapterUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getImg() {
        return img;
    }

    public String getDesc() {
        return desc;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getCollection() {
        return collection;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public boolean isTop() {
        return top;
    }

    public long getLastReadTime() {
        return lastReadTime;
    }

    public void setLastReadTime(long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public int getHasOffline() {
        return hasOffline;
    }

    public int getHasUpdate() {
        return hasUpdate;
    }

    public int getReadChapter() {
        return readChapter;
    }

    public void setReadChapter(int readChapter) {
        this.readChapter = readChapter;
    }
}
