/*
 * Fetches the category list through BookApi, on the io scheduler with results on the Android main
 * thread. The reply string is parsed into one CategoryList for showCategoryList, and the end of
 * the stream calls complete. A failure is logged and sent to showError, and the subscription is
 * registered with addSubscrebe.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;
import com.dalvalix.bean.CategoryList;
import com.dalvalix.ui.contract.TopCategoryListContract;
import com.dalvalix.utils.JsonArrayUtil;
import com.dalvalix.utils.LogUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the male and female categories with their book counts.
 */
public class TopCategoryListPresenter extends RxPresenter<TopCategoryListContract.View> implements TopCategoryListContract.Presenter<TopCategoryListContract.View> {

    private BookApi bookApi;

    @Inject
    public TopCategoryListPresenter(BookApi bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getCategoryList() {
        Subscription rxSubscription = bookApi.getCategoryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("getCategoryList:" + e.toString());
                        mView.showError();
                    }

                    @Override
                    public void onNext(String data) {
                        // The whole JSON reply maps to a single CategoryList object.
                        mView.showCategoryList(JsonArrayUtil.GsonToBean(data, CategoryList.class));
                    }
                });
        // Handed to the RxPresenter base along with the presenter's other requests.
        addSubscrebe(rxSubscription);
    }
}
