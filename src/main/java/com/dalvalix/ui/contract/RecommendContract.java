package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;
import com.dalvalix.bean.db.ZhuiShuBook;

import java.util.List;

/**
 * Network shelf contract; the fetch takes a phone number while delete takes a book id and user
 * token.
 */
public interface RecommendContract {

    /**
     * Type parameter is the bound view type.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * 获取网络结果
         */
        void getNetShelfBookList(String PhoneNum);

        /**
         * 删除网络书架
         *
         * @param bookId
         * @param userToken
         */
        void deleteNetShelfData(String bookId, String userToken);

    }

    /**
     * The delete callback returns the same book id and token it was given, so the view can tell
     * which entry went.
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
        void showdeleteNetShelfData(String bookId, String userToken);

    }
}
