/*
 * Sends password update, registration, login and bookshelf update requests through BookApi and
 * turns each string reply into a view call or a toast. All four methods share one shape: subscribe
 * on io, observe on the main thread, treat a null or empty body as an error, parse or match the
 * body, then hand the subscription to addSubscrebe. They share only the injected BookApi and the
 * view from RxPresenter, and need no call order among themselves.
 */
package com.dalvalix.ui.presenter;

import android.text.TextUtils;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;
import com.dalvalix.bean.LoginMes;
import com.dalvalix.bean.ServerMes;
import com.dalvalix.ui.contract.RegisterTwoContract;
import com.dalvalix.utils.JsonArrayUtil;
import com.dalvalix.utils.LogUtils;
import com.dalvalix.utils.ToastUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterActivityTwoPresenter extends RxPresenter<RegisterTwoContract.View>implements RegisterTwoContract.Presenter<RegisterTwoContract.View> {
    private BookApi bookApi;

    @Inject
    public RegisterActivityTwoPresenter(BookApi bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void updatePwd(String phone, String new_pwd) {
        // The request runs on io and the callbacks on the main thread. A failed password update,
        // registration or login goes to showError; a failed shelf update is only logged.
        Subscription rxSubscription = bookApi.updatePwd(phone,new_pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("updatePwd:"+e.toString());
                        mView.showError();
                    }

                    @Override
                    public void onNext(String data) {
                        // An empty body is reported through showError, the same route a status of
                        // "2" takes just below.
                        if (!TextUtils.isEmpty(data)){
                            LogUtils.e(data);
                            ServerMes serverMes = JsonArrayUtil.GsonToBean(data, ServerMes.class);
                            // Status "2" goes to showError and "1" to updateSuccess, the reverse
                            // of how check in RegisterActivityPresenter reads the same codes. Any
                            // other status makes no view call.
                            if ("2".equals(serverMes.getStatus().trim())){
                                mView.showError();
                            }else if ("1".equals(serverMes.getStatus().trim())){
                                mView.updateSuccess(serverMes);
                            }
                        }else{
                            mView.showError();
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void reg(String phone, String pwd,String nick) {
        // The phone, password and nickname go to the server unchanged, and no field is checked for
        // emptiness here.
        Subscription rxSubscription = bookApi.reg(phone,pwd,nick)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("reg"+e.toString());
                        mView.showError();
                    }

                    @Override
                    public void onNext(String data) {
                        if (!TextUtils.isEmpty(data)){
                            LogUtils.e(data);
                            ServerMes serverMes = JsonArrayUtil.GsonToBean(data, ServerMes.class);
                            // Status "1" calls regSuccess. Status "2" shows the server's message
                            // as a toast and gives the view no callback at all. Other statuses do
                            // nothing.
                            if ("1".equals(serverMes.getStatus().trim())){

                                    mView.regSuccess(serverMes);

                            }else if ("2".equals(serverMes.getStatus().trim())){
                                ToastUtils.showSingleToast(serverMes.getMessage());
                            }
                        }else{
                            mView.showError();
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void login(String phone, String pwd) {
        Subscription rxSubscription = bookApi.login(phone,pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("login"+e.toString());
                        mView.showError();
                    }

                    @Override
                    public void onNext(String data) {
                        // An empty login body calls showError rather than showing the credentials
                        // toast.
                        if (!TextUtils.isEmpty(data)){
                            LogUtils.e(data);
                            LoginMes mes = JsonArrayUtil.GsonToBean(data, LoginMes.class);
                            // Success is judged only by the message field. Any value other than
                            // exactly "error_status", null included, calls loginSuccess, while
                            // that exact value shows a fixed long toast instead of calling the
                            // view.
                            if (!"error_status".equals(mes.getMessage())){
                                mView.loginSuccess(mes);
                            }else{
                                ToastUtils.showLongToast("请输入正确的用户名或密码");
                            }
                        }else{
                            mView.showError();
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void updateBookShelf(final String shelf_name, String phone) {
        Subscription rxSubscription = bookApi.updateBookShelf(shelf_name,phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("书架衔接"+e.toString());
                    }

                    @Override
                    public void onNext(String data) {
                        if (!TextUtils.isEmpty(data)){
                            // The reply is not parsed. Only a body that is exactly the JSON array
                            // ["Success!"] counts, so extra whitespace or a different case goes to
                            // showError.
                            if ("[\"Success!\"]".equals(data)){
                                mView.updateBookShelfSuccess(shelf_name);
                            }else{
                                // Any other non-empty body calls showError, even though a request
                                // error for this call is only logged.
                                mView.showError();
                            }
                        }else{
                            mView.showError();
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
