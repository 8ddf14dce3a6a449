/*
 * Declares a presenter that takes a rank id and a view that receives a list of
 * TopRankDetail.RanKingBean.BooksBeans entries nested inside TopRankDetail.
 */
package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;
import com.dalvalix.bean.TopRankDetail;

import java.util.List;

/**
 * 排行榜详情
 */
public interface QuanMinTopRankDetailFragmentContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * 获取排行榜详情
         * @param rankId
         */
        void getBookTopRankDetail(String rankId);
    }

    interface View extends BaseContract.BaseView {

        /**
         * 展示排行榜详情
         *
         * @param bookLists
         */
        void showData(List<TopRankDetail.RanKingBean.BooksBeans> bookLists);
    }
}
