/*
 * Handles login and fetching a remote bookshelf for a login screen. Both methods call BookApi on
 * an IO thread, observe on the main thread, parse the string reply with JsonArrayUtil and pass the
 * outcome to mView. Their subscriptions are registered with addSubscrebe. Rejected credentials
 * produce a toast, while empty replies and transport errors produce showError.
 */
package com.dalvalix.ui.presenter;

import android.text.TextUtils;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;
import com.dalvalix.bean.LoginMes;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.contract.LoginContract;
import com.dalvalix.utils.JsonArrayUtil;
import com.dalvalix.utils.LogUtils;
import com.dalvalix.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivityPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter<LoginContract.View> {


    private BookApi bookApi;

    @Inject
    public LoginActivityPresenter(BookApi bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void login(String phone, String pwd) {
        Subscription rxSubscription = bookApi.login(phone, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("login" + e.toString());
                        mView.showError();
                    }

                    @Override
                    public void onNext(String s) {
                        // An empty or null reply is treated as a failure. A non-empty reply is
                        // parsed as LoginMes and accepted unless its message equals error_status,
                        // in which case the user gets a long toast instead of showError.
                        if (!TextUtils.isEmpty(s)) {
                            LogUtils.e(s);
                            LoginMes mes = JsonArrayUtil.GsonToBean(s, LoginMes.class);
                            if (!"error_status".equals(mes.getMessage())) {
                                mView.loginSuccess(mes);
                            } else {
                                ToastUtils.showLongToast("请输入正确的用户名或密码");
                            }
                        } else {
                            mView.showError();
                        }
                    }


                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getNetShelfBookList(String shelf_name) {
        Subscription rxSubscription = bookApi.getNetShelfBookLists(shelf_name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("getNetShelfList", e.toString());
                        // Unlike login, this path passes the throwable's message text to the view
                        // rather than calling showError.
                        mView.showErrorThrowable(e.getMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        // An empty reply does nothing here. A non-empty reply is parsed as a list
                        // of ZhuiShuBook, and the view is only touched when mView is non-null.
                        if (!TextUtils.isEmpty(s)) {
                            List<ZhuiShuBook> books = JsonArrayUtil.getListFromJSON(s, ZhuiShuBook.class);
                            if (books != null && !books.isEmpty() && mView != null) {
                                mView.showNetShelfBookList(books);
                            } else{
                                if (mView != null)
                                    mView.showErrorThrowable("书架为空,请添加");
                            }
                        }

                    }


                });
        addSubscrebe(rxSubscription);
    }
}
