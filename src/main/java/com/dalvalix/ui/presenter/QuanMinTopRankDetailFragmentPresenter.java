/*
 * Loads the book list of one ranking by id, first from disk and then from the network. Both
 * sources use a key built by StringUtils.creatAcacheKey from a fixed prefix and the id. The disk
 * observable reads under that key, and the network observable is passed through rxCacheListHelper
 * with it. Observable.concat subscribes to the network source only after the disk source
 * completes, so any disk reply reaches onNext first. All emissions are delivered on the main
 * thread.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;
import com.dalvalix.bean.TopRankDetail;
import com.dalvalix.ui.contract.QuanMinTopRankDetailFragmentContract;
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

public class QuanMinTopRankDetailFragmentPresenter extends RxPresenter<QuanMinTopRankDetailFragmentContract
        .View> implements QuanMinTopRankDetailFragmentContract.Presenter<QuanMinTopRankDetailFragmentContract.View> {
    private BookApi bookApi;

    @Inject
    public QuanMinTopRankDetailFragmentPresenter(BookApi bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getBookTopRankDetail(String id) {
        String key = StringUtils.creatAcacheKey("getzhuishubookrank",id);
        Observable<String> fromNetWork = bookApi.getZhuiShuBookRank(id)
                .compose(RxUtil.<String>rxCacheListHelper(key));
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
                        // Every emission, from disk or network, is parsed the same way, so each
                        // one updates the view. A null books list gives only the toast, while an
                        // empty one shows the empty list and also the toast.
                        TopRankDetail detail=JsonArrayUtil.GsonToBean(data,TopRankDetail.class);
                        List<TopRankDetail.RanKingBean.BooksBeans> books=detail.getRanKing().getBooks();
                        if (books!=null){
                            mView.showData(books);
                        }
                        if (books == null || books.size() <= 0) {
                            ToastUtils.showSingleToast("没有更多数据");
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
