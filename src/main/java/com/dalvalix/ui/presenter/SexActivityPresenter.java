/*
 * Runs the recommendation request on the io scheduler and delivers its callbacks on the Android
 * main thread. A reply reaches recommendSuccess only after it passes two checks: a non-empty body,
 * then a non-empty parsed list. Either check failing calls showError. A request error takes a
 * separate route that never touches the view.
 */
package com.dalvalix.ui.presenter;

import android.text.TextUtils;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.contract.SexRecommendContract;
import com.dalvalix.utils.JsonArrayUtil;
import com.dalvalix.utils.LogUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fetches recommended books through sexRecommend(sex, shelfName) and hands the list to the view.
 */
public class SexActivityPresenter extends RxPresenter<SexRecommendContract.View>implements SexRecommendContract.Presenter<SexRecommendContract.View> {
    private BookApi bookApi;
    @Inject
    public SexActivityPresenter(BookApi bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void recommend(String sex, String shelfName) {
        Subscription rxSubscription = bookApi.sexRecommend(sex,shelfName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request error is only logged, so the view gets no callback in that
                        // case.
                        LogUtils.e("recommend"+e.toString());
                    }

                    @Override
                    public void onNext(String data) {
                        if (!TextUtils.isEmpty(data)){
                            List<ZhuiShuBook> list = JsonArrayUtil.getListFromJSON(data, ZhuiShuBook.class);
                            // A null list, or one with zero books, goes to showError, the same as
                            // an empty body.
                            if (list !=null && list.size() >0){
                                mView.recommendSuccess(list);
                            }else{
                                mView.showError();
                            }

                        }else{
                            mView.showError();
                        }
                    }
                });
        // The subscription is registered with RxPresenter through addSubscrebe, as in the other
        // presenters here.
        addSubscrebe(rxSubscription);
    }
}
