package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;
import com.dalvalix.bean.LoginMes;
import com.dalvalix.bean.ServerMes;

//注册第二步
public interface RegisterTwoContract {
    /**
     * Second registration step; covers registering, logging in, password change by phone and new
     * password, and a shelf update.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * 注册
         * @param name
         * @param pwd
         * @param nick
         */
        void reg(String name,String pwd,String nick);

        /**
         * 登录
         * @param name
         * @param pwd
         */
        void login(String name,String pwd);

        //修改密码
        void updatePwd(String phone,String newPwd);

        //更新书架
        void updateBookShelf(String shelfName, String phone);
    }

    /**
     * Each presenter action has a matching success callback here; failures go through BaseView.
     */
    interface View extends BaseContract.BaseView {
        //注册成功
        void regSuccess(ServerMes serverMes);

        //登录成功
        void loginSuccess(LoginMes loginMes);

        //密码更新成功
        void updateSuccess(ServerMes serverMes);

        //更新书架成功
        void updateBookShelfSuccess(String shelfName);
    }
}
