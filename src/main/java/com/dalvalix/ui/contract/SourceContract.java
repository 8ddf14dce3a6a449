package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;
import com.dalvalix.bean.db.ZhuiShuBook;

import java.util.List;

/**
 * Contract for switching a book's source; the sources are looked up by the current source's nid.
 */
public interface SourceContract {

    /**
     * Type parameter is the bound view type.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        /**
         * 换源网络集合
         *
         * @param nid
         */
        void getSourceList(String nid);

    }

    /**
     * Each available source arrives as a ZhuiShuBook.
     */
    interface View extends BaseContract.BaseView {

        /**
         * 展示源网络集合
         *
         * @param sourceList
         */
        void showSourceList(List<ZhuiShuBook> sourceList);

    }
}
