package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;
import com.dalvalix.bean.UpdateInfo;
import com.dalvalix.bean.db.ThirdUserInfo;

/**
 * Main screen contract covering shelf updates, automatic login or registration from a
 * ThirdUserInfo, and version checks.
 */
public interface MainContract {

    /**
     * Type parameter is the bound view type.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * 获取更新书籍
         * @param shelfName
         * @param userId
         */
        void updateBookShelf(String shelfName, String userId);

        /**
         * 自动登陆
         * @param userName
         * @param thirdUserInfo
         */
        void check(String userName, ThirdUserInfo thirdUserInfo);

        /**
         * Registration takes the same ThirdUserInfo used by check; success comes back through
         * View.regSuccess.
         */
        void reg(ThirdUserInfo thirdUserInfo);

        /**
         * Result is delivered through View.showVersionData.
         */
        void updateVersion();
    }

    /**
     * Callbacks for the main screen presenter.
     */
    interface View extends BaseContract.BaseView {

        /**
         * 展示版本信息数据
         * @param updateInfo
         */
        void showVersionData(UpdateInfo updateInfo);

        /**
         * 更新书籍成功
         * @param shelfName
         * @param userId
         */
        void updateBookShelfSuccess(String shelfName, String userId);

        /**
         * 自动登陆成功
         * @param thirdUserInfo
         */
        void checkSuccess(ThirdUserInfo thirdUserInfo);

        /**
         * Receives the ThirdUserInfo after registration succeeds.
         */
        void regSuccess(ThirdUserInfo thirdUserInfo);

        /**
         * Receives the ThirdUserInfo that the server does not know yet, for the view to register it.
         */
        void checkLogin(ThirdUserInfo thirdUserInfo);
    }
}
