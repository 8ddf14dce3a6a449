/*
 * Base for the app's fragments. onAttach keeps the host activity. onCreateView inflates the
 * subclass layout into parentView. onViewCreated binds the views, injects from the application's
 * AppComponent, attaches the presenter, then runs initDatas and configViews. Views are bound and
 * dependencies injected before attachView, and attachView runs before the subclass loads data or
 * configures views.
 */
package com.dalvalix.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dalvalix.ReaderApplication;
import com.dalvalix.component.AppComponent;

/**
 * Every fragment: its layout inflated and bound, its presenter injected and attached, then
 * initDatas and configViews.
 */
public abstract class BaseFragment extends Fragment {

    protected View parentView;
    protected FragmentActivity activity;
    protected Context mContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host Activity is not a FragmentActivity.
        this.activity = (FragmentActivity) activity;
        this.mContext = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with false because the fragment manager adds the returned view to the container
        // itself.
        parentView = inflater.inflate(getLayoutResId(), container, false);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setupActivityComponent(ReaderApplication.getsInstance().getAppComponent());
        attachView();
        initDatas();
        configViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds so the bound fields stop pointing into the destroyed view, since the fragment
        // can outlive its view.
        ButterKnife.unbind(this);
    }

    public abstract int getLayoutResId();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    public abstract void attachView();

    public abstract void initDatas();

    public abstract void configViews();

    protected void gone(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    protected void visible(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
