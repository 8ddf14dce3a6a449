/*
 * Base presenter. It stores the attached view and gathers every subscription passed to
 * addSubscrebe into one CompositeSubscription, which is created on first use. detachView clears
 * the view and unsubscribes them all.
 */
package com.dalvalix.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the attached view and the presenter's subscriptions; detaching the view cancels them.
 */
public class RxPresenter<T> implements BaseContract.BasePresenter<T> {

    protected T mView;
    protected CompositeSubscription mCompositeSubscription;

    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // The view is cleared before unsubscribing, so code reading mView after detach sees null.
        this.mView = null;
        unSubscribe();
    }
}
