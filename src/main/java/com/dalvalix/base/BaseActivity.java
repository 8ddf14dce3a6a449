package com.dalvalix.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toolbar;

import butterknife.ButterKnife;

import com.dalvalix.R;
import com.dalvalix.ReaderApplication;
import com.dalvalix.component.AppComponent;

/**
 * Every screen: its layout with the common toolbar as action bar, its views bound, its presenter
 * injected, then initToolBar, initDatas and configViews in that order.
 */
public abstract class BaseActivity extends FragmentActivity {

    public Toolbar mCommonToolbar;
    protected Context mContext;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding and findViewById, or there are no views to find.
        setContentView(getLayoutId());
        mContext = this;
        ButterKnife.bind(this);
        mCommonToolbar = findViewById(R.id.common_toolbar);
        if (mCommonToolbar != null) {
            // Only layouts that contain R.id.common_toolbar get an action bar.
            setActionBar(mCommonToolbar);
        }
        // Injection comes before the three init steps, so the presenter is ready in initDatas and
        // configViews.
        setupActivityComponent(ReaderApplication.getsInstance().getAppComponent());
        initToolBar();
        initDatas();
        configViews();
        if (mCommonToolbar != null) {
            // Once created, the activity puts its own title on the action bar: hand it the one the
            // screen gave the toolbar.
            setTitle(mCommonToolbar.getTitle());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's navigation icon arrives as the home item.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so a dialog still showing does not outlive the activity's window.
        dismissDialog();
        ButterKnife.unbind(this);
    }

    public abstract int getLayoutId();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    public abstract void initToolBar();

    public abstract void initDatas();

    public abstract void configViews();

    public void showDialog() {
        // Built once and reused, so repeated showDialog calls show the same dialog.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("正在加载...");
        }
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Every view passed must be non-null, or setVisibility throws.
     */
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
