package com.dalvalix.ui.contract;

import com.dalvalix.base.BaseContract;

/**
 * Contract for submitting feedback.
 */
public interface SuggestContract {
    /**
     * Submits the feedback text together with the user name and phone.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        //反馈意见
        void submit(String suggest, String userName, String phone);
    }

    /**
     * The success callback carries no data.
     */
    interface View extends BaseContract.BaseView {
        //反馈成功
        void submitSuccess();
    }
}
