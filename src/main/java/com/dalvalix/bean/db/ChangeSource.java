package com.dalvalix.bean.db;

import com.orm.SugarRecord;

/**
 * The source a book is read from after the reader switched it.
 */
public class ChangeSource extends SugarRecord {
    /**
     * Its nid is what the reader uses in place of the gid to fetch and cache chapters.
     */
    private String gid;
    private String nid;
    private String site;

    /**
     * Sugar needs this no-argument constructor to load rows.
     */
    public ChangeSource() {
    }

    public ChangeSource(String gid, String nid, String site) {
        this.gid = gid;
        this.nid = nid;
        this.site = site;
    }

    public String getNid() {
        return nid;
    }

    public String getSite() {
        return site;
    }
}
