package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;
import com.dalvalix.bean.db.ZhuiShuBook;

import java.util.List;

/**
 * 主题书籍列表
 */
public interface ThemeBookDetailFragmentContract {

    /**
     * Fetches the books of one theme selected by its topic id.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * 获取主题书籍列表
         *
         * @param topicId
         */
        void getQuanMinBookLists(String topicId);
    }

    /**
     * Receives the books for the theme.
     */
    interface View extends BaseContract.BaseView {

        /**
         * 展示主题书籍列表
         *
         * @param bookLists
         */
        void showBookList(List<ZhuiShuBook> bookLists);

    }
}
