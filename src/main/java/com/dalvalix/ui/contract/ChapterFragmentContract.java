/*
 * Declares the presenter and view for a chapter list: one presenter fetch takes a book id and the
 * other takes a nid, and the view has a single callback taking a list of
 * ZhuiShuChapter.ChaptersBean.
 */
package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;
import com.dalvalix.bean.db.ZhuiShuChapter;

import java.util.List;

/**
 * 描述：章节的契约类
 */

public interface ChapterFragmentContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * 获取全民看书章节列表
         * @param bookId
         */
        void getQuanMinBookChapterLists(String bookId);

        /**
         * 本服务器章节列表
         * @param nid
         */
        void getChapterByNid(String nid);
    }

    interface View extends BaseContract.BaseView {

        /**
         * 展示章节列表
         *
         * @param chapterList
         */
        void showChapterList(List<ZhuiShuChapter.ChaptersBean> chapterList);
    }
}
