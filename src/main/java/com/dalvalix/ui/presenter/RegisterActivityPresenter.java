/*
 * Asks the server about a phone number through BookApi.check and reports the answer to the view.
 * The request runs on the io scheduler and its callbacks on the Android main thread. The body is
 * parsed into a ServerMes whose status picks the view callback. The subscription is handed to
 * addSubscrebe from RxPresenter.
 */
package com.dalvalix.ui.presenter;

import android.text.TextUtils;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;
import com.dalvalix.bean.ServerMes;
import com.dalvalix.ui.contract.RegisterContract;
import com.dalvalix.utils.JsonArrayUtil;
import com.dalvalix.utils.LogUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterActivityPresenter extends RxPresenter<RegisterContract.View>implements RegisterContract.Presenter<RegisterContract.View> {
    private BookApi bookApi;

    @Inject
    public RegisterActivityPresenter(BookApi bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void check(String phone,final int type) {
        Subscription rxSubscription = bookApi.check(phone)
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
                        // A null or empty body counts as a failure and calls showError, the same
                        // as a network error.
                        if (!TextUtils.isEmpty(data)){
                            LogUtils.e(data);
                            ServerMes serverMes = JsonArrayUtil.GsonToBean(data, ServerMes.class);
                            // Status "1" calls checkError and "2" calls checkSuccess; any other
                            // status makes no view call. A null status throws on trim(), and
                            // RxJava routes that exception to onError, which calls showError.
                            if ("1".equals(serverMes.getStatus().trim())){
                                mView.checkError(serverMes, type);
                            }else if ("2".equals(serverMes.getStatus().trim())){
                                    mView.checkSuccess(serverMes);
                            }
                        }else{
                            mView.showError();
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
