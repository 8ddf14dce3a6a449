/*
 * Sends user feedback through BookApi on an IO thread and reads the single string reply on the
 * main thread. Depending on the reply, it reports success, a refusal with a toast, or an error to
 * the view.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;
import com.dalvalix.ui.contract.SuggestContract;
import com.dalvalix.utils.LogUtils;
import com.dalvalix.utils.ToastUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackActivityPresenter extends RxPresenter<SuggestContract.View> implements SuggestContract.Presenter<SuggestContract.View> {
    private BookApi bookApi;

    @Inject
    public FeedbackActivityPresenter(BookApi bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void submit(String content, String contact_way, String user_id) {
        // The subscription is handed to addSubscrebe so the RxPresenter base tracks it along with
        // the presenter's other requests.
        Subscription rxSubscription = bookApi.submit(content, contact_way, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("suggest:" + e.toString());
                        mView.showError();
                    }

                    @Override
                    public void onNext(String s) {
                        LogUtils.e(s);
                        // The reply is compared with its JSON quotes, so the body must be exactly
                        // the quoted string. A reply of "1" calls submitSuccess. A reply of "2"
                        // shows a toast and calls showError. A reply of "error" shows only a
                        // toast. Any other reply leaves the view unchanged.
                        if ("\"1\"".equals(s)) {
                            mView.submitSuccess();
                        } else if ("\"2\"".equals(s)) {
                            ToastUtils.showSingleToast("请10分钟后再提交");
                            mView.showError();
                        } else if ("\"error\"".equals(s)) {
                            ToastUtils.showSingleToast("缺少必要参数");
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
