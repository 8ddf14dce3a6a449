package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;
import com.dalvalix.bean.db.ZhuiShuBook;

import java.util.List;

/**
 * 主题书籍列表
 */
public interface SubjectFragmentContract {

    /**
     * Two overloads differ only by the extra String a argument; both page by index and count.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * 获取主题书籍列表
         *
         * @param type
         */
        void getQuanMinBookLists(String subjectId, int pageIndex, String a, int pageCount, int type);


        /**
         * 获取主题书籍列表
         *
         * @param type
         */
        void getQuanMinBookLists(String subjectId, int pageIndex, int pageCount, int type);
    }

    /**
     * The boolean reports whether another page exists, which controls further loading.
     */
    interface View extends BaseContract.BaseView {

        /**
         * 展示主题书籍列表
         *
         * @param bookLists
         */
        void showBookList(List<ZhuiShuBook> bookLists, boolean SubjectPageHasNext);

    }
}
