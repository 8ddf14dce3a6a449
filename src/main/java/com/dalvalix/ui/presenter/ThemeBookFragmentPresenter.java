/*
 * Loads the list of book themes for a type, showing a disk-cached copy before the network result.
 * The disk and network observables share one key built from a fixed prefix and the type, and are
 * concatenated, so the view can receive showBookList more than once per call.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;
import com.dalvalix.bean.ThemeBook;
import com.dalvalix.ui.contract.ThemeBookFragmentContract;
import com.dalvalix.utils.JsonArrayUtil;
import com.dalvalix.utils.LogUtils;
import com.dalvalix.utils.RxUtil;
import com.dalvalix.utils.StringUtils;
import com.dalvalix.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ThemeBookFragmentPresenter
        extends RxPresenter<ThemeBookFragmentContract.View>
        implements ThemeBookFragmentContract.Presenter<ThemeBookFragmentContract.View> {

    private BookApi bookApi;

    @Inject
    public ThemeBookFragmentPresenter(BookApi bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getQuanMinBookLists(String type) {
        // Both the disk read and the network helper receive this key, so changing how it is built
        // affects both sources at once.
        String key = StringUtils.creatAcacheKey("book-theme_list_quanmin", type);

        // concat subscribes to this network observable only after the disk observable completes;
        // if the disk observable errors, the network request is never made and onError runs
        // instead.
        Observable<String> fromNetWork = bookApi
                .getQuanMinThemeBookLists(type)
                .compose(RxUtil.<String>rxCacheListHelper(key));

        // Emit the cached copy first, then the network result
        Subscription rxSubscription = Observable.concat(RxUtil.<String>rxCreateDiskObservable(key, String.class), fromNetWork)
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
                        List<ThemeBook> books = JsonArrayUtil.getListFromJSON(data, ThemeBook.class);
                        // An empty list is still passed to showBookList before the toast; since
                        // the cache and the network can each emit, the toast can appear once for
                        // each emission.
                        if (books != null) {
                            mView.showBookList(books);
                        }
                        if (books == null || books.size() <= 0) {
                            ToastUtils.showSingleToast("没有更多");
                        }
                    }
                });

        addSubscrebe(rxSubscription);
    }
}
