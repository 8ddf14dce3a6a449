/*
 * Declares the theme list: the presenter takes a type string and the view receives a list of
 * ThemeBook entries rather than ZhuiShuBook.
 */
package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;
import com.dalvalix.bean.ThemeBook;

import java.util.List;

/**
 * 主题书籍列表
 */
public interface ThemeBookFragmentContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * 获取主题列表
         *
         * @param type
         */
        void getQuanMinBookLists(String type);
    }

    interface View extends BaseContract.BaseView {

        /**
         * 展示主题列表
         *
         * @param themeBookList
         */
        void showBookList(List<ThemeBook> themeBookList);
    }
}
