/*
 * Loads hot search words, autocomplete suggestions and search results as JSON strings from
 * BookApi, parses them with JsonArrayUtil, and passes non-empty lists to the view. The first two
 * go straight to the network on io with callbacks on the main thread and only log failures. The
 * search path reads a disk cache first and then the network, which is composed with a cache helper
 * under the same key. Each subscription is handed to addSubscrebe.
 */
package com.dalvalix.ui.presenter;

import android.text.TextUtils;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.contract.SearchContract;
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
import rx.schedulers.Schedulers;

public class SearchPresenter extends RxPresenter<SearchContract.View> implements SearchContract.Presenter<SearchContract.View> {

    private BookApi bookApi;

    @Inject
    public SearchPresenter(BookApi bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getHotWordList() {
        Subscription rxSubscription = bookApi.getQuanMinHotWord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("onError: " + e);
                    }

                    @Override
                    public void onNext(String hotWord) {
                        List<String> stringList = JsonArrayUtil.getListFromJSON(hotWord, String.class);//转换为字符串集合形式
                        // The body is parsed before this emptiness check. An empty body leaves the
                        // view unchanged, and no error reaches the view on this path.
                        if (!TextUtils.isEmpty(hotWord)){
                            mView.showHotWordList(stringList);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getAutoCompleteList(String query,final int limit) {
        // limit is sent as text, so 10 becomes "10".
        Subscription rxSubscription = bookApi.getQuanMinAutoComplete(query,""+limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("错误"+e.toString());
                    }

                    @Override
                    public void onNext(String autoComplete) {
                        LogUtils.e("getAutoCompleteList"+autoComplete);
                        List<String> list = JsonArrayUtil.getListFromJSON(autoComplete, String.class);

                        // Results are shown only when the parsed list has items and a view is
                        // attached. Otherwise the reply is dropped without any view call.
                        if (list != null && !list.isEmpty() && mView != null){
                            mView.showAutoCompleteList(list);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getSearchResultList(String query, final int limit) {
        // The key combines a fixed prefix with the query and the limit, so the same query with a
        // different limit gets its own cache entry.
        String key = StringUtils.creatAcacheKey("book-searchlist_quanmin", query,limit);
        Observable<String> fromNetWork = bookApi.searchBooksByAuthor(query,""+limit).compose(RxUtil.<String>rxCacheListHelper(key));
        //concat拼接两个Observable形成一个新的Observable
        Subscription rxSubscription  = Observable.concat(RxUtil.<String>rxCreateDiskObservable(key, String.class), fromNetWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        //所有事件完成调用的方法
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("getBookLists:" + e.toString());
                        mView.showError();
                    }

                    @Override
                    public void onNext(String data) {
                        LogUtils.e(data);
                        List<ZhuiShuBook> list = JsonArrayUtil.getListFromJSON(data,ZhuiShuBook.class);
                        if (list != null && !list.isEmpty() && mView != null){
                            mView.showSearchQuanMinResultList(list);
                        }else{
                           ToastUtils.showSingleToast("追书君在数据库查了几圈,还是没找到相关结果");
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
