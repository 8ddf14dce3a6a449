/*
 * Drives the main screen's server calls through BookApi; each is subscribed on the io scheduler,
 * observed on the Android main thread and registered with addSubscrebe. Login is a chain: check
 * asks whether the user name exists and, on status "1", calls the private login with the password
 * from ThirdUserInfo, which reports checkSuccess. On status "2" the view gets checkLogin instead.
 * reg is a separate call that registers an account and reports regSuccess on status "1". Replies
 * are JSON strings parsed with JsonArrayUtil, and refused replies and network errors go to
 * showError everywhere except updateVersion.
 */
package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;
import com.dalvalix.bean.LoginMes;
import com.dalvalix.bean.ServerMes;
import com.dalvalix.bean.UpdateInfo;
import com.dalvalix.bean.db.ThirdUserInfo;
import com.dalvalix.ui.contract.MainContract;
import com.dalvalix.utils.JsonArrayUtil;
import com.dalvalix.utils.LogUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The main screen's calls: the version check, the automatic login of the device's account (check,
 * then login when the server knows it, else the view registers it) and handing a shelf over to an
 * account.
 */
public class MainActivityPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter<MainContract.View> {

    private BookApi bookApi;

    @Inject
    public MainActivityPresenter(BookApi bookApi) {
        this.bookApi = bookApi;
    }

    /**
     * Moves the server shelf shelfName to the account userId; the view hears of it with the same
     * two names, then complete().
     */
    @Override
    public void updateBookShelf(final String shelfName, final String userId) {
        // shelfName and userId are final so the observer can hand them back to the view.
        Subscription rxSubscription = bookApi.updateBookShelf(shelfName, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("updateBookShelf" + e.toString());
                        mView.showError();
                    }

                    @Override
                    public void onNext(String data) {
                        // This is an exact text match: only the JSON array ["Success!"] counts.
                        // Any other reply goes to showError, and complete still follows when the
                        // stream ends.
                        if ("[\"Success!\"]".equals(data)) {
                            mView.updateBookShelfSuccess(shelfName, userId);
                        } else {
                            mView.showError();
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * Status "1": the account exists, so it logs in (checkSuccess). Status "2": the server does not
     * know it yet (checkLogin).
     */
    @Override
    public void check(final String userName, final ThirdUserInfo thirdUserInfo) {
        Subscription rxSubscription = bookApi.check(userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // check never calls complete; its chain ends in checkSuccess, checkLogin or
                    // showError.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("check" + e.toString());
                        mView.showError();
                    }

                    @Override
                    public void onNext(String data) {
                        ServerMes mes = JsonArrayUtil.GsonToBean(data, ServerMes.class);
                        // A reply that parses to null, or any status other than "1" or "2", ends
                        // in showError.
                        if (mes != null && "1".equals(mes.getStatus())) {
                            login(userName, thirdUserInfo);
                        } else if (mes != null && "2".equals(mes.getStatus())) {
                            mView.checkLogin(thirdUserInfo);
                        } else {
                            mView.showError();
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * Called only from check, after the server has confirmed the name; it sends the password held
     * in thirdUserInfo.
     */
    private void login(String userName, final ThirdUserInfo thirdUserInfo) {
        Subscription rxSubscription = bookApi.login(userName, thirdUserInfo.getUserPwd())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("login" + e.toString());
                        mView.showError();
                    }

                    @Override
                    public void onNext(String data) {
                        LoginMes mes = JsonArrayUtil.GsonToBean(data, LoginMes.class);
                        // A login counts as good when the reply has a message that is not
                        // "error_status". A null parse result or a reply without a message fails.
                        if (mes != null && mes.getMessage() != null && !"error_status".equals(mes.getMessage())) {
                            mView.checkSuccess(thirdUserInfo);
                        } else {
                            mView.showError();
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void reg(final ThirdUserInfo thirdUserInfo) {
        // Registers with the user name, password and nickname, all taken from thirdUserInfo.
        Subscription rxSubscription = bookApi.reg(thirdUserInfo.getUserName(), thirdUserInfo.getUserPwd(), thirdUserInfo.getUserNick())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("reg" + e.toString());
                        mView.showError();
                    }

                    @Override
                    public void onNext(String data) {
                        ServerMes mes = JsonArrayUtil.GsonToBean(data, ServerMes.class);
                        // Only status "1" is success here; "2" or anything else is a failure.
                        if (mes != null && "1".equals(mes.getStatus())) {
                            mView.regSuccess(thirdUserInfo);
                        } else {
                            mView.showError();
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * A failed check is only logged: the user hears of a version only when there is a newer one.
     */
    @Override
    public void updateVersion() {
        Subscription rxSubscription = bookApi.updateVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // updateVersion never calls complete.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("updateVersion" + e.toString());
                    }

                    @Override
                    public void onNext(String data) {
                        UpdateInfo info = JsonArrayUtil.GsonToBean(data, UpdateInfo.class);
                        // Any parsed info is passed on; only a null parse result is dropped.
                        if (info != null) {
                            mView.showVersionData(info);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
