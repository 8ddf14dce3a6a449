/*
 * Presenters attach and detach a view of type T; views show errors or completion.
 */
package com.dalvalix.base;

public interface BaseContract {
    interface BasePresenter<T> {
        void attachView(T view);
        void detachView();
    }
    interface BaseView{
        void showError();
        void complete();
    }
}
