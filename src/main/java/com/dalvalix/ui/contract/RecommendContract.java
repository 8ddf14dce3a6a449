package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;
import com.dalvalix.bean.db.ZhuiShuBook;

import java.util.List;

/**
 * Network shelf contract; the fetch takes the shelf name while delete takes the shelf name and a
 * book id.
 */
public interface RecommendContract {

    /**
     * Type parameter is the bound view type.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * 获取网络结果
         */
        void getNetShelfBookList(String shelfName);

        /**
         * 删除网络书架
         *
         * @param shelfName
         * @param gid
         */
        void deleteNetShelfData(String shelfName, String gid);

    }

    /**
     * The delete callback returns the book id it was given and the server's reply, so the view can
     * tell which entry went.
     */
    interface View extends BaseContract.BaseView {

        /**
         * 展示推荐数据
         *
         * @param bookList
         */
        void showNetShelfBookList(List<ZhuiShuBook> bookList);

        /**
         * 展示删除网络书架结果
         */
        void showdeleteNetShelfData(String gid, String result);

    }
}
