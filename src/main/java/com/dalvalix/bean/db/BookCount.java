package com.dalvalix.bean.db;

import com.orm.SugarRecord;

/**
 * A book counted by its gid.
 */
public class BookCount extends SugarRecord {
    private String gid;

    /**
     * Sugar needs this no-argument constructor to load rows.
     */
    public BookCount() {
    }
}
