package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;

/**
 * Contract for submitting feedback.
 */
public interface SuggestContract {
    /**
     * Submits the feedback text together with the contact way and the user id.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        //反馈意见
        void submit(String content, String contactWay, String userId);
    }

    /**
     * The success callback carries no data.
     */
    interface View extends BaseContract.BaseView {
        //反馈成功
        void submitSuccess();
    }
}
