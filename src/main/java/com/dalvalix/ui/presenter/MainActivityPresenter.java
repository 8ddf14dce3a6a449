package com.dalvalix.ui.presenter;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;
import com.dalvalix.bean.db.ThirdUserInfo;
import com.dalvalix.ui.contract.MainContract;

import javax.inject.Inject;

public class MainActivityPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter<MainContract.View> {

    private BookApi bookApi;

    @Inject
    public MainActivityPresenter(BookApi bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void updateBookShelf(String userName, String userId) {
    }

    @Override
    public void check(String device, ThirdUserInfo thirdUserInfo) {
    }

    @Override
    public void reg(ThirdUserInfo thirdUserInfo) {
    }

    @Override
    public void updateVersion() {
    }
}
