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
         * @param userName
         * @param userId
         */
        void updateBookShelf(String userName, String userId);

        /**
         * 自动登陆
         * @param device
         * @param thirdUserInfo
         */
        void check(String device, ThirdUserInfo thirdUserInfo);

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
         * @param userToken
         * @param userId
         */
        void updateBookShelfSuccess(String userToken, String userId);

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
         * Receives a ThirdUserInfo for a login check; which presenter call leads here is not fixed
         * by this contract.
         */
        void checkLogin(ThirdUserInfo thirdUserInfo);
    }
}
