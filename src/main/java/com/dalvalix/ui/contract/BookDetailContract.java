package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;
import com.dalvalix.bean.db.ZhuiShuBook;

/**
 * Pairs the presenter and view for the book detail screen; the presenter issues shelf changes
 * keyed by shelf name and book id, and the view receives each outcome as a result string.
 */
public interface BookDetailContract {

    /**
     * The type parameter is the view type the presenter is bound to through
     * BaseContract.BasePresenter.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * 获取书籍详情
         * @param id
         */
        void getBookDetail(String id);

        /**
         * 书籍加入书架
         */
        void addBookToShelf(String shelfName,String gid);

        /**
         * 书籍从书架移除
         */
        void deleteBookFromShelf(String shelfName,String gid);

    }

    /**
     * Callbacks the book detail presenter drives.
     */
    interface View extends BaseContract.BaseView {

        /**
         * 展示书籍详情
         *
         * @param bookDetail
         */
        void showBookDetail(ZhuiShuBook bookDetail);

        /**
         * 动态显示添加书架
         * @param result
         */
        void showAddShelfData(String result);

        /**
         * 动态显示移除书架成功
         * @param result
         */
        void showDeleteData(String result);

    }
}
