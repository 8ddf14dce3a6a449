/*
 * Wraps three BookApi calls for the book detail screen. Each runs on the io scheduler, delivers
 * its results on the Android main thread and hands its subscription to addSubscrebe. The detail
 * arrives as a JSON string parsed into a ZhuiShuBook. The add and delete calls share shelfRequest,
 * which passes success on only when the reply is exactly ["Success!"].
 */
package com.dalvalix.ui.presenter;

import android.content.Context;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.contract.BookDetailContract;
import com.dalvalix.utils.JsonArrayUtil;
import com.dalvalix.utils.LogUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads a book's detail and adds it to, or removes it from, the server shelf.
 */
public class BookDetailPresenter extends RxPresenter<BookDetailContract.View> implements BookDetailContract.Presenter<BookDetailContract.View> {

    private BookApi bookApi;

    @Inject
    public BookDetailPresenter(Context context, BookApi bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getBookDetail(String bookId) {
        // Network work runs on io and view calls on the main thread.
        Subscription rxSubscription = bookApi.getQuanMinBookDetail(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("getBookDetail:" + e.toString());
                        mView.showError();
                    }

                    @Override
                    public void onNext(String data) {
                        // Each emitted string becomes one ZhuiShuBook for the view.
                        mView.showBookDetail(JsonArrayUtil.GsonToBean(data, ZhuiShuBook.class));
                    }
                });
        // Kept by the RxPresenter base alongside the other live requests.
        addSubscrebe(rxSubscription);
    }

    @Override
    public void addBookToShelf(String shelfName, final String gid) {
        addSubscrebe(shelfRequest(bookApi.addBookToShelf(shelfName, gid), true));
    }

    @Override
    public void deleteBookFromShelf(String shelfName, final String gid) {
        addSubscrebe(shelfRequest(bookApi.deleteNetShelfBook(shelfName, gid), false));
    }

    /**
     * When the server shelf took the change, the view makes the same change on the local shelf; a
     * refusal or a failed call goes to showError.
     */
    private Subscription shelfRequest(Observable<String> request, final boolean add) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // Left empty, so shelf requests never call the view's complete.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("shelf:" + e.toString());
                        mView.showError();
                    }

                    @Override
                    public void onNext(String data) {
                        // The reply must equal the JSON text ["Success!"] character for character.
                        // Any other reply, even one differing only in spacing, is treated as a
                        // refusal.
                        if (!"[\"Success!\"]".equals(data)) {
                            mView.showError();
                        } else if (add) {
                            mView.showAddShelfData(data);
                        } else {
                            mView.showDeleteData(data);
                        }
                    }
                });
    }
}
