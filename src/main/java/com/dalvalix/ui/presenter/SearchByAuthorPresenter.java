/*
 * Fetches one author's books through BookApi on the io scheduler and delivers them on the Android
 * main thread. Each reply string is parsed into a list of ZhuiShuBook for showSearchResultList,
 * and complete follows when the stream ends. A failure is logged and reported through showError,
 * and the subscription goes to addSubscrebe.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.contract.SearchByAuthorContract;
import com.dalvalix.utils.JsonArrayUtil;
import com.dalvalix.utils.LogUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads an author's books.
 */
public class SearchByAuthorPresenter extends RxPresenter<SearchByAuthorContract.View> implements SearchByAuthorContract.Presenter {

    private BookApi bookApi;

    @Inject
    public SearchByAuthorPresenter(BookApi bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getSearchResultList(String author, int start) {
        // start goes out as the server's limit, as text.
        Subscription rxSubscription = bookApi.searchBooksByAuthor(author, "" + start)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        // Runs after the last onNext, so the view can end its loading state once
                        // the results are shown.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("searchBooksByAuthor:" + e.toString());
                        mView.showError();
                    }

                    @Override
                    public void onNext(String data) {
                        // The whole reply is read as a JSON array of books.
                        mView.showSearchResultList(JsonArrayUtil.getListFromJSON(data, ZhuiShuBook.class));
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
