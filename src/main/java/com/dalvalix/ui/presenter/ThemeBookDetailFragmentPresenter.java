/*
 * Loads the books of one theme by id from BookApi and shows them in the view, with the request on
 * the io scheduler and all callbacks on the main thread. Each emitted string is parsed into
 * ZhuiShuBook items before the view sees it.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.contract.ThemeBookDetailFragmentContract;
import com.dalvalix.utils.JsonArrayUtil;
import com.dalvalix.utils.LogUtils;
import com.dalvalix.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ThemeBookDetailFragmentPresenter
        extends RxPresenter<ThemeBookDetailFragmentContract.View>
        implements ThemeBookDetailFragmentContract.Presenter<ThemeBookDetailFragmentContract.View> {

    private BookApi bookApi;

    @Inject
    public ThemeBookDetailFragmentPresenter(BookApi bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getQuanMinBookLists(String id) {
        Subscription rxSubscription = bookApi.getQuanMinThemeBookDetailLists(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String data) {
                        List<ZhuiShuBook> books = JsonArrayUtil.getListFromJSON(data, ZhuiShuBook.class);
                        // The two checks are complementary, so each emission does exactly one
                        // thing: a non-empty list goes to showBookList, while a null or empty list
                        // only shows a toast without calling showBookList.
                        if (books != null && books.size() > 0) {
                            mView.showBookList(books);
                        }
                        if (books == null || books.size() <= 0) {
                            ToastUtils.showSingleToast("没有更多");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Completion and error are exclusive terminal events, so the view receives
                        // either complete() or showError(), not both.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("getBookLists:" + e.toString());
                        mView.showError();
                    }
                });

        addSubscrebe(rxSubscription);
    }

}
