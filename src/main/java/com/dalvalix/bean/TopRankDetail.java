/*
 * Reply for one ranking's book list, parsed into nested classes: a ranking whose books list gives
 * each book's gid, name, author, description and image.
 */
package com.dalvalix.bean;

import java.util.List;

/**
 * The books of one ranking.
 */
public class TopRankDetail {
    private RanKingBean ranKing;

    public RanKingBean getRanKing() {
        return ranKing;
    }

    public static class RanKingBean {
        /**
         * Null when the reply had no books field, so check it before iterating.
         */
        private List<BooksBeans> books;

        public List<BooksBeans> getBooks() {
            return books;
        }

        /**
         * One ranked book; gid is the same book id that ZhuiShuBook carries.
         */
        public static class BooksBeans {
            private String gid;
            private String name;
            private String author;
            private String desc;
            private String img;

            public String getGid() {
                return gid;
            }

            public String getName() {
                return name;
            }

            public String getAuthor() {
                return author;
            }

            public String getDesc() {
                return desc;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
