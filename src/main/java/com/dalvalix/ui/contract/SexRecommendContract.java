package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;
import com.dalvalix.bean.db.ZhuiShuBook;

import java.util.List;

/**
 * 性别推荐
 */
public interface SexRecommendContract {

    /**
     * Both the sex and the shelf name are passed as strings.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * 获取性别推荐书籍
         *
         * @param sex
         */
        void recommend(String sex, String shelfName);

    }

    /**
     * Receives the recommended book list.
     */
    interface View extends BaseContract.BaseView {

        /**
         * 展示性别推荐的书籍列表
         *
         * @param books
         */
        void recommendSuccess(List<ZhuiShuBook> books);

    }
}
