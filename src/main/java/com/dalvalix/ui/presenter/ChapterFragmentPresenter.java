/*
 * Loads a book's chapter list for a chapter view, reading the cache first. Both methods ask
 * CacheManager for chapters under the given key and show them at once if any exist. Otherwise they
 * fetch JSON from BookApi on an IO thread, parse it into ZhuiShuChapter on the main thread, store
 * it back under the same key and pass the chapters to the view. Network subscriptions are
 * registered with addSubscrebe so the RxPresenter base tracks them, and mView comes from that base
 * class.
 */
package com.dalvalix.ui.presenter;

import android.content.Context;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;
import com.dalvalix.bean.db.ZhuiShuChapter;
import com.dalvalix.manager.CacheManager;
import com.dalvalix.ui.contract.ChapterFragmentContract;
import com.dalvalix.utils.JsonArrayUtil;
import com.dalvalix.utils.LogUtils;
import com.dalvalix.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChapterFragmentPresenter extends RxPresenter<ChapterFragmentContract.View> implements ChapterFragmentContract
        .Presenter<ChapterFragmentContract.View> {
    private BookApi bookApi;
    /**
     * Used only as the context argument for CacheManager reads and writes. It is the Context that
     * Dagger passes to the constructor.
     */
    private Context mContext;

    @Inject
    public ChapterFragmentPresenter(Context context, BookApi bookApi) {
        this.bookApi = bookApi;
        this.mContext = context;
    }

    @Override
    public void getQuanMinBookChapterLists(final String gid) {
        // A null or empty cached list counts as a miss, so an empty saved chapter list triggers a
        // fresh network request.
        List<ZhuiShuChapter.ChaptersBean> list = CacheManager.getInstance().getQuanMinChapter(mContext,gid);
        if (list != null && !list.isEmpty()) {
            // The cache branch returns without calling complete(). That callback only runs from
            // onCompleted on the network path.
            mView.showChapterList(list);
            LogUtils.e("目录缓存");
        } else {
            Subscription rxSubscription = bookApi.getQuanMinBookChapterLists(gid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onCompleted() {
                            mView.complete();
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e("onError: " + e);
                            mView.showError();
                        }

                        @Override
                        public void onNext(String data) {
                            LogUtils.e("网络目录");
                            // The parsed object is saved before the null check, so the cache write
                            // receives whatever GsonToBean returned for this gid.
                            ZhuiShuChapter list = JsonArrayUtil.GsonToBean(data, ZhuiShuChapter.class);
                            CacheManager.getInstance().saveChapterList(mContext,gid, list);
                            if (list != null) {
                                mView.showChapterList(list.getChapters());
                            }
                            // A non-empty list is shown with no toast. A null result gives only
                            // the toast. An empty chapter list is shown and the toast also fires.
                            if (list == null || list.getChapters().size() <= 0) {
                                ToastUtils.showSingleToast("没有更多");
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    @Override
    public void getChapterByNid(final String nid) {
        // Uses the same getQuanMinChapter lookup as the gid path, keyed by nid instead, and the
        // network result is also saved under nid.
        List<ZhuiShuChapter.ChaptersBean> list = CacheManager.getInstance().getQuanMinChapter(mContext,nid);
        if (list != null && !list.isEmpty()) {
            mView.showChapterList(list);
            LogUtils.e("nid目录缓存");
        } else {
            Subscription rxSubscription = bookApi.getQuanMinBookChapterListsByNid(nid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onCompleted() {
                            mView.complete();
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e("onError: " + e);
                            mView.showError();
                        }

                        @Override
                        public void onNext(String data) {
                            LogUtils.e("nid网络目录");
                            ZhuiShuChapter list = JsonArrayUtil.GsonToBean(data, ZhuiShuChapter.class);
                            CacheManager.getInstance().saveChapterList(mContext,nid, list);
                            if (list != null) {
                                mView.showChapterList(list.getChapters());
                            }
                            if (list == null || list.getChapters().size() <= 0) {
                                ToastUtils.showSingleToast("没有更多");
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }
}
