/*
 * Fetches the ranking JSON through BookApi, parses it into TopRankBean objects and hands the list
 * to the attached view, running the request on an io thread and every callback on the Android main
 * thread.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;
import com.dalvalix.bean.TopRankBean;
import com.dalvalix.ui.contract.TopRankContract;
import com.dalvalix.utils.JsonArrayUtil;
import com.dalvalix.utils.LogUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the male and female rankings.
 */
public class TopRankPresenter extends RxPresenter<TopRankContract.View> implements TopRankContract.Presenter<TopRankContract.View> {

    private BookApi bookApi;

    @Inject
    public TopRankPresenter(BookApi bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getRankList() {
        Subscription rxSubscription = bookApi.getRanking()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("getRankList:" + e.toString());
                        // In RxJava onError and onCompleted exclude each other, so after a failure
                        // the view gets showError but never complete.
                        mView.showError();
                    }

                    @Override
                    public void onNext(String data) {
                        mView.showRankList(JsonArrayUtil.getListFromJSON(data, TopRankBean.class));
                    }
                });
        // The subscription is handed to the base presenter and this class keeps no reference to
        // it.
        addSubscrebe(rxSubscription);
    }
}
