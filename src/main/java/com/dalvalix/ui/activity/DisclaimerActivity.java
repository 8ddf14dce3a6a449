package com.dalvalix.ui.activity;

import com.dalvalix.R;
import com.dalvalix.base.BaseActivity;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerMainComponent;

/**
 * The disclaimer: one page of text.
 */
public class DisclaimerActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_disclaimer;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setTitle("免责声明");
        mCommonToolbar.setNavigationIcon(R.drawable.ab_back);
    }

    @Override
    public void initDatas() {
    }

    @Override
    public void configViews() {
    }
}
