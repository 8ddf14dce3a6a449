package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;
import com.dalvalix.bean.db.ZhuiShuBook;

import java.util.List;

/**
 * 主题书籍列表
 */
public interface SubjectFragmentContract {

    /**
     * Two overloads: by major, or by sex and ranking; both take an offset, a page id and a page
     * size.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * 获取主题书籍列表
         *
         * @param sex
         */
        void getQuanMinBookLists(String sex, int start, String ranking, int pageId, int count);


        /**
         * 获取主题书籍列表
         *
         * @param major
         */
        void getQuanMinBookLists(String major, int start, int pageId, int count);
    }

    /**
     * The boolean is true for a first page, which replaces the list shown.
     */
    interface View extends BaseContract.BaseView {

        /**
         * 展示主题书籍列表
         *
         * @param bookLists
         */
        void showBookList(List<ZhuiShuBook> bookLists, boolean clear);

    }
}
