/*
 * A book's chapter list, both as parsed from the server and as cached on disk by CacheManager.
 * Only each ChaptersBean is Serializable; the wrapper is not.
 */
package com.dalvalix.bean.db;

import java.io.Serializable;
import java.util.List;

/**
 * A book's chapter list.
 */
public class ZhuiShuChapter {
    private List<ChaptersBean> chapters;

    public List<ChaptersBean> getChapters() {
        return chapters;
    }

    public static class ChaptersBean implements Serializable {
        /**
         * The chapter's order number, the value a BookMark stores as sort.
         */
        private int sort;
        private String chapter_name;
        //章节内容地址
        private String curl;

        public int getSort() {
            return sort;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public String getCurl() {
            return curl;
        }
    }
}
