/*
 * Declares a presenter with a no-argument category fetch and a view that receives a single
 * CategoryList object rather than a list.
 */
package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;
import com.dalvalix.bean.CategoryList;

public interface TopCategoryListContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        /**
         * 获取全民看书分类列表
         */
        void getCategoryList();
    }

    interface View extends BaseContract.BaseView {

        /**
         * 展示分类的列表
         *
         * @param categoryList
         */
        void showCategoryList(CategoryList categoryList);
    }
}
