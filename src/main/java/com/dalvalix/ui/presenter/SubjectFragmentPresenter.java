/*
 * Fetches paged book lists from BookApi in two variants, one keyed by a major value and one by sex
 * plus ranking, and feeds the parsed ZhuiShuBook lists to the view. Both follow the same path: the
 * call runs on the io scheduler, results arrive on the main thread, the list is shown with a flag
 * derived from start, and a toast reports a null or empty list.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.contract.SubjectFragmentContract;
import com.dalvalix.utils.JsonArrayUtil;
import com.dalvalix.utils.LogUtils;
import com.dalvalix.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubjectFragmentPresenter extends RxPresenter<SubjectFragmentContract.View> implements SubjectFragmentContract.Presenter<SubjectFragmentContract.View> {

    private BookApi bookApi;

    @Inject
    public SubjectFragmentPresenter(BookApi bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getQuanMinBookLists(String major, int start, int page_id, final int count) {
        // Only major, page_id and count reach the API; count is sent as its decimal string, so 20
        // becomes "20", and start is used only in onNext.
        Subscription rxSubscription = bookApi.getQuanMinBookLists(major, page_id, count + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("getBookLists:" + e.toString());
                        mView.showError();
                    }

                    @Override
                    public void onNext(String data) {
                        List<ZhuiShuBook> books = JsonArrayUtil.getListFromJSON(data, ZhuiShuBook.class);
                        if (books != null) {
                            // The second argument is true only when start is 0: start 0 gives
                            // true, start 20 gives false.
                            mView.showBookList(books, start == 0);
                        }
                        // A null list skips showBookList and only toasts, while an empty list is
                        // passed to showBookList and then toasts too.
                        if (books == null || books.size() <= 0) {
                            ToastUtils.showSingleToast("没有更多数据");
                        }
                    }
                });

        addSubscrebe(rxSubscription);
    }

    @Override
    public void getQuanMinBookLists(String sex, int start, String ranking, int page_id, final int count) {
        // Same flow as the major variant, except that sex and ranking are sent along with page_id
        // and the count string.
        Subscription rxSubscription = bookApi.getQuanMinBookLists(sex, ranking, page_id, count + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("getrankingBookLists:" + e.toString());
                        // On error the view gets showError() alone; complete() is not called,
                        // since onCompleted never follows onError.
                        mView.showError();
                    }

                    @Override
                    public void onNext(String data) {
                        List<ZhuiShuBook> books = JsonArrayUtil.getListFromJSON(data, ZhuiShuBook.class);
                        if (books != null) {
                            mView.showBookList(books, start == 0);
                        }
                        if (books == null || books.size() <= 0) {
                            ToastUtils.showSingleToast("没有更多");
                        }
                    }
                });

        addSubscrebe(rxSubscription);
    }
}
