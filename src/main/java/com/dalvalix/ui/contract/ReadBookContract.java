package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;
import com.dalvalix.bean.QuanMinChapterContent;
import com.dalvalix.bean.db.ZhuiShuChapter;

import java.util.List;

/**
 * 阅读页的契约类: the reader loads a book's chapter list, then one chapter's text at a time.
 */
public interface ReadBookContract {

    /**
     * T is the view type that the presenter attaches to.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * 获取章节列表
         * @param gid 书籍id
         * @param nid 换过的源,未换源时为 null
         */
        void getChapterList(String gid, String nid);

        /**
         * 获取章节内容
         * @param url 章节内容地址
         */
        void getChapterRead(String url);
    }

    interface View extends BaseContract.BaseView {

        /**
         * Receives the whole chapter list at once.
         */
        void showChapterList(List<ZhuiShuChapter.ChaptersBean> chapterList);

        /**
         * Receives one chapter's text for each getChapterRead call.
         */
        void showChapterRead(QuanMinChapterContent content);
    }
}
