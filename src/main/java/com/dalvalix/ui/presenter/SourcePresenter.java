/*
 * Loads a source list for an id through BookApi and pushes the parsed ZhuiShuBook list to the
 * view. The request runs on the io scheduler and every callback is delivered on the Android main
 * thread, so mView is touched only there; the subscription is then passed to addSubscrebe.
 */
package com.dalvalix.ui.presenter;

import android.text.TextUtils;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.contract.SourceContract;
import com.dalvalix.utils.JsonArrayUtil;
import com.dalvalix.utils.LogUtils;
import com.dalvalix.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SourcePresenter extends RxPresenter<SourceContract.View> implements SourceContract.Presenter<SourceContract.View> {

    private BookApi bookApi;

    @Inject
    public SourcePresenter(BookApi bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getSourceList(String nid) {
        Subscription rxSubscription = bookApi.getSourceList(nid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String data) {
                        // Null or empty data shows nothing and no toast. For "[]" both checks
                        // pass: the parsed list goes to showSourceList and the no-data toast is
                        // shown as well.
                        if (!TextUtils.isEmpty(data)) {
                            List<ZhuiShuBook> list = JsonArrayUtil.getListFromJSON(data, ZhuiShuBook.class);
                            mView.showSourceList(list);
                        }
                        if ("[]".equals(data)) {
                            ToastUtils.showSingleToast("暂无源数据");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Under the Rx contract only one of onCompleted and onError runs, so
                        // complete() is not called after a failed request.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("onError: " + e);
                        mView.showError();
                    }
                });

        addSubscrebe(rxSubscription);
    }
}
