/*
 * Fetches and deletes books on a remote bookshelf for a recommendation view. Both requests go to
 * BookApi on an IO thread, report back on the main thread and are registered with addSubscrebe.
 * Fetched JSON is parsed into ZhuiShuBook objects. A delete reply is forwarded together with the
 * book's gid so the view knows which entry it concerns.
 */
package com.dalvalix.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.contract.RecommendContract;
import com.dalvalix.utils.JsonArrayUtil;
import com.dalvalix.utils.LogUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecommendPresenter extends RxPresenter<RecommendContract.View> implements RecommendContract
        .Presenter<RecommendContract.View> {
    private BookApi bookApi;


    @Inject
    public RecommendPresenter(Context context, BookApi bookApi) {
        this.bookApi = bookApi;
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
                        mView.showError();
                    }

                    @Override
                    public void onNext(String s) {
                        // An empty reply is ignored here, so neither a list nor an error reaches
                        // the view, though onCompleted still calls complete().
                        if (!TextUtils.isEmpty(s)) {
                            List<ZhuiShuBook> books = JsonArrayUtil.getListFromJSON(s,ZhuiShuBook.class);
                            if (books != null && !books.isEmpty() && mView != null) {
                                mView.showNetShelfBookList(books);
                            } else{
                                if (mView != null)
                                    mView.showError();
                            }
                        }

                    }


                });
        addSubscrebe(rxSubscription);
    }

    /**
     * gid is final because the anonymous observer reads it in onNext to tell the view which book
     * the reply is for.
     */
    @Override
    public void deleteNetShelfData(final String shelf_name, final String gid) {
        // Registered through addSubscrebe, so it is cancelled along with the presenter's others.
        addSubscrebe(bookApi.deleteNetShelfBook(shelf_name, gid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("onError: " + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(String data) {
                        LogUtils.e(data);
                        // Only a non-empty reply reaches the view, paired with gid. An empty one
                        // is logged and dropped, and onCompleted does nothing.
                        if (!TextUtils.isEmpty(data)) {
                            mView.showdeleteNetShelfData(gid, data);
                        }

                    }

                }));

    }
}
