/*
 * Binds LoginActivity's five views and sends clicks on four of them to the activity's onClick.
 * Each view is found with findRequiredView, cast to its field type and assigned. The phone field,
 * login button, register link and forgot-password link also get a DebouncingOnClickListener that
 * forwards the clicked view. The password field gets no listener, and unbind sets all five fields
 * to null.
 */
package com.dalvalix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvalix.R;
import com.dalvalix.ui.XEditText;

public class LoginActivity$$ViewBinder<T extends com.dalvalix.ui.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'onClick'");
        target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being debounced, so a fast double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view lets onClick choose its branch by the view's id.
                target.onClick(p0);
            }
        });
        // The password field gets no click handler, in line with the ids listed in the activity's
        // @OnClick.
        view = finder.findRequiredView(source, R.id.et_psw, "field 'mEtPsw'");
        target.mEtPsw = finder.castView(view, R.id.et_psw, "field 'mEtPsw'");
        view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
        target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_regist, "field 'mTvRegist' and method 'onClick'");
        target.mTvRegist = finder.castView(view, R.id.tv_regist, "field 'mTvRegist'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_forgetpsw, "field 'mTvForgetpsw' and method 'onClick'");
        target.mTvForgetpsw = finder.castView(view, R.id.tv_forgetpsw, "field 'mTvForgetpsw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mEtPhone = null;
        target.mEtPsw = null;
        target.mBtnLogin = null;
        target.mTvRegist = null;
        target.mTvForgetpsw = null;
    }
}
