/*
 * Declares the phone check step of registration; the int type passed to check comes back in
 * checkError beside the ServerMes, while checkSuccess gets the ServerMes alone.
 */
package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;
import com.dalvalix.bean.ServerMes;

//注册第一步
public interface RegisterContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        //检测手机号码是否正确
        void check(String phone, int type);
    }

    interface View extends BaseContract.BaseView {
        //手机号检测成功
        void checkSuccess(ServerMes serverMes);

        //手机号检测失败
        void checkError(ServerMes serverMes, int type);
    }
}
