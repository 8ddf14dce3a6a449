package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;
import com.dalvalix.bean.db.ZhuiShuBook;

import java.util.List;

/**
 * Search contract: hot words, autocomplete and results, with the last two also taking a limit.
 */
public interface SearchContract {

    /**
     * Type parameter is the bound view type.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        /**
         * 获取热门关键词
         */
        void getHotWordList();

        /**
         * 获取自动补全关键字列表
         *
         * @param keyWords
         */
        void getAutoCompleteList(String keyWords, int limit);

        /**
         * 根据关键字获取搜索结果
         *
         * @param keyWords
         * @param limit
         */
        void getSearchResultList(String keyWords, int limit);

    }

    /**
     * Autocomplete and hot words arrive as plain strings, while results arrive as ZhuiShuBook.
     */
    interface View extends BaseContract.BaseView {

        /**
         * 显示热门关键词
         *
         * @param hotWordList
         */
        void showHotWordList(List<String> hotWordList);

        /**
         * 显示自动补全关键字列表
         *
         * @param autoCompleteKeyWordList
         */
        void showAutoCompleteList(List<String> autoCompleteKeyWordList);

        /**
         * 显示搜索全民看书结果列表
         *
         * @param resultList
         */
        void showSearchQuanMinResultList(List<ZhuiShuBook> resultList);

    }
}
