package com.dalvalix.bean.db;

import com.orm.SugarRecord;

/**
 * A bookmark: the chapter (sort) of a book's source where the reader stopped, and when.
 */
public class BookMark extends SugarRecord {
    private String gid;
    private String nid;
    /**
     * sort is the chapter's sort from the chapter list, not a position in a displayed list.
     */
    private int sort;
    private String chapterName;
    private long time;

    /**
     * Sugar needs this no-argument constructor to load rows.
     */
    public BookMark() {
    }

    public BookMark(String gid, String nid, int sort, String chapterName, long time) {
        this.gid = gid;
        this.nid = nid;
        this.sort = sort;
        this.chapterName = chapterName;
        this.time = time;
    }

    public int getSort() {
        return sort;
    }

    public String getChapterName() {
        return chapterName;
    }

    public long getTime() {
        return time;
    }
}
