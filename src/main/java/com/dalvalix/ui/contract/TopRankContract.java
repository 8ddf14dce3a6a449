/*
 * Declares a presenter with a no-argument rank fetch and a view that receives a list of
 * TopRankBean entries.
 */
package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;
import com.dalvalix.bean.TopRankBean;

import java.util.List;

public interface TopRankContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        /**
         * 获取全民看书排行榜
         */
        void getRankList();
    }

    interface View extends BaseContract.BaseView {

        /**
         * 展示排行榜列表
         *
         * @param rankList
         */
        void showRankList(List<TopRankBean> rankList);
    }
}
