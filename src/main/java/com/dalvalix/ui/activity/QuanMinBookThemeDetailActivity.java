/*
 * Opens a detail screen for one theme: the static startActivity stores the theme id and title in
 * static fields and then launches the activity. Its initToolBar shows the title, and its
 * configViews places a QuanMinThemeDetailFragment built from the id into the content container.
 * The fields are shared by all instances and are cleared by onDestroy once the activity is
 * finishing.
 */
package com.dalvalix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dalvalix.R;
import com.dalvalix.base.BaseActivity;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerFindComponent;
import com.dalvalix.ui.fragment.QuanMinThemeDetailFragment;
import com.dalvalix.utils.LogUtils;

public class QuanMinBookThemeDetailActivity extends BaseActivity {
    /**
     * Set only by startActivity and read during setup without a null check, so launching this
     * class through any other intent leaves them null or holding the previous theme.
     */
    static String id, title;

    public static void startActivity(Context context, String t_id, String t_title) {
        Intent intent = new Intent(context, QuanMinBookThemeDetailActivity.class);
        id = t_id;
        title = t_title;
        LogUtils.e(id);
        context.startActivity(intent);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_category_book_list_tag;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFindComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setTitle(title);
        mCommonToolbar.setNavigationIcon(R.drawable.ab_back);

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        addFragment(R.id.layout_content, QuanMinThemeDetailFragment.newInstance(id));
    }

    // 将 fragment 添加到指定容器
    public void addFragment(int resourse_id, Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(resourse_id, fragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Both fields are reset only when the screen is left, so an instance recreated on rotation
        // still finds them.
        super.onDestroy();
        if (isFinishing()) {
            id = null;
            title = null;
        }
    }
}
