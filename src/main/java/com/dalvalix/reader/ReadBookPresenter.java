/*
 * Presenter for the reading screen. getChapterList shows CacheManager's disk copy when it is
 * non-empty; otherwise it requests the list by source or book id, caches a valid reply and shows
 * it. getChapterRead fetches one chapter's text, cleans it with StringUtils and shows it. Requests
 * run on the io scheduler and deliver on the main thread, and each is added to RxPresenter's
 * subscriptions, so detachView cancels it. A view must be attached first, because both calls use
 * mView.
 */
package com.dalvalix.reader;

import android.content.Context;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;
import com.dalvalix.bean.QuanMinChapterContent;
import com.dalvalix.bean.db.ZhuiShuChapter;
import com.dalvalix.manager.CacheManager;
import com.dalvalix.ui.contract.ReadBookContract;
import com.dalvalix.utils.JsonArrayUtil;
import com.dalvalix.utils.LogUtils;
import com.dalvalix.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the reader's chapter list, the copy kept by CacheManager first, and a chapter's text.
 */
public class ReadBookPresenter extends RxPresenter<ReadBookContract.View> implements ReadBookContract.Presenter<ReadBookContract.View> {

    /**
     * Used only to locate the cache directory through CacheManager.
     */
    private Context mContext;
    private BookApi bookApi;

    @Inject
    public ReadBookPresenter(Context context, BookApi bookApi) {
        this.mContext = context;
        this.bookApi = bookApi;
    }

    @Override
    public void getChapterList(String gid, String nid) {
        // Same cache keys as the chapter list page: the switched source's nid, else the gid.
        final String key = nid == null ? gid : nid;
        // The cache is read synchronously on the calling thread, before any network request.
        List<ZhuiShuChapter.ChaptersBean> list = CacheManager.getInstance().getQuanMinChapter(mContext, key);
        // An empty cached list counts as a miss, so the network is asked again rather than showing
        // nothing.
        if (list != null && !list.isEmpty()) {
            mView.showChapterList(list);
            return;
        }
        // Example: with nid null and gid "g1", chapters are fetched by gid and cached under "g1".
        // With nid "n7", they are fetched by nid and cached under "n7".
        Observable<String> request = nid == null ? bookApi.getQuanMinBookChapterLists(gid)
                : bookApi.getQuanMinBookChapterListsByNid(nid);
        addSubscrebe(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("getChapterList:" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(String data) {
                        ZhuiShuChapter chapter = JsonArrayUtil.GsonToBean(data, ZhuiShuChapter.class);
                        // A null parse result, a missing chapters list or an empty one is reported
                        // as an error and not cached, so a later call tries the network again.
                        if (chapter == null || chapter.getChapters() == null || chapter.getChapters().isEmpty()) {
                            mView.showError();
                            return;
                        }
                        // Saved before it is shown, so the next call for the same key is served
                        // from disk.
                        CacheManager.getInstance().saveChapterList(mContext, key, chapter);
                        mView.showChapterList(chapter.getChapters());
                    }
                }));
    }

    @Override
    public void getChapterRead(String url) {
        addSubscrebe(bookApi.getChapterRead(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        // Runs only when the request finishes without error; RxJava calls either
                        // onCompleted or onError, never both.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("getChapterRead:" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(String data) {
                        QuanMinChapterContent content = JsonArrayUtil.GsonToBean(data, QuanMinChapterContent.class);
                        content.setContent(StringUtils.ReplaceChapterContentWord(content.getContent()));
                        mView.showChapterRead(content);
                    }
                }));
    }
}
