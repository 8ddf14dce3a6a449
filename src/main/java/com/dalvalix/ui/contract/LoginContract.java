/*
 * Declares the login screen's presenter and view: the presenter takes a name and password to log
 * in and a shelf name to fetch the server-side shelf. The view has callbacks for the LoginMes
 * result, the fetched ZhuiShuBook list and an error message string.
 */
package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;
import com.dalvalix.bean.LoginMes;
import com.dalvalix.bean.db.ZhuiShuBook;

import java.util.List;

public interface LoginContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * 登录
         * @param name
         * @param pwd
         */
        void login(String name,String pwd);

        /**
         * 获取服务器中的书籍
         * @param shelfName
         */
        void getNetShelfBookList(String shelfName);
    }

    interface View extends BaseContract.BaseView {
        /**
         * 动态展示网络书架中数据
         * @param bookList
         */
        void showNetShelfBookList(List<ZhuiShuBook> bookList);

        /**
         * Receives an error message string.
         */
        void showErrorThrowable(String message);

        void loginSuccess(LoginMes loginMes);

    }
}
