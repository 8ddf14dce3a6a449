package com.dalvalix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dalvalix.R;
import com.dalvalix.base.BaseActivity;
import com.dalvalix.bean.support.FindBean;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerFindComponent;
import com.dalvalix.ui.fragment.QuanMinThemeFragment;

/**
 * Opens a list of books for one theme; the selected FindBean travels in a static field rather than
 * in the Intent.
 */
public class QuanMinBookThemeActivity extends BaseActivity {
    static FindBean findBean;

    /**
     * Must be called before the activity is created, since initToolBar and configViews read
     * findBean without a null check.
     */
    public static void startActivity(Context context, FindBean bean) {
        Intent intent = new Intent(context, QuanMinBookThemeActivity.class);
        findBean = bean;
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_book_list_tag;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFindComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setTitle(findBean.getTitle());
        mCommonToolbar.setNavigationIcon(R.drawable.ab_back);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        // The fragment receives only the type of the bean; the title is consumed by the toolbar.
        addFragment(R.id.layout_content, QuanMinThemeFragment.newInstance(findBean.getType()));
    }

    // 将 fragment 添加到指定容器
    public void addFragment(int resourse_id, Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(resourse_id, fragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only when the screen is left, so an instance recreated on rotation still finds it.
        super.onDestroy();
        if (isFinishing()) {
            findBean = null;
        }

    }
}
