/*
 * Declares the author search; unlike the other contracts here, its Presenter fixes the
 * BasePresenter type argument to this contract's View instead of a free T. getSearchResultList
 * takes an author with an int start.
 */
package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;
import com.dalvalix.bean.db.ZhuiShuBook;

import java.util.List;

//作者搜索
public interface SearchByAuthorContract {

    interface Presenter extends BaseContract.BasePresenter<SearchByAuthorContract.View> {

        /**
         * 根据关键字获取搜索结果
         *
         * @param author
         * @param start
         */
        void getSearchResultList(String author, int start);

    }

    interface View extends BaseContract.BaseView {

        /**
         * 显示搜索结果列表
         *
         * @param resultList
         */
        void showSearchResultList(List<ZhuiShuBook> resultList);
    }
}
