package com.dalvalix.reader;

import android.content.Context;

import com.dalvalix.api.BookApi;
import com.dalvalix.base.RxPresenter;

import javax.inject.Inject;

public class ReadBookPresenter extends RxPresenter<Object> {

    private Context mContext;
    private BookApi bookApi;

    @Inject
    public ReadBookPresenter(Context context, BookApi bookApi) {
        this.mContext = context;
        this.bookApi = bookApi;
    }
}
