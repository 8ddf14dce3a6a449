/*
 * Hosts one of two book-list fragments chosen by the caller. startActivity stores the title, id
 * and source code in static fields rather than intent extras, and initToolBar and configViews read
 * them back when the screen is created. Those fields therefore hold whatever the last call stored.
 * A source of 1 shows a subject list for the title, 2 shows a ranking detail for the id, and any
 * other value leaves the content empty.
 */
package com.dalvalix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dalvalix.R;
import com.dalvalix.base.BaseActivity;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerFindComponent;
import com.dalvalix.ui.fragment.QuanMinSubjectFragment;
import com.dalvalix.ui.fragment.QuanMinTopRankDetailfragment;

public class QuanMinBookListActivity extends BaseActivity {

    /**
     * Shared by every instance; onDestroy clears them only when the screen is finishing.
     */
    static String _id, title_name;
    static int t_from;

    /**
     * Sets the statics before starting the activity, so they are in place when it builds its
     * toolbar and fragment.
     */
    public static void startActivity(Context context, String tag, String id, int from) {
        Intent intent = new Intent(context, QuanMinBookListActivity.class);
        title_name = tag;
        t_from = from;
        _id = id;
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
        mCommonToolbar.setTitle(title_name);
        mCommonToolbar.setNavigationIcon(R.drawable.ab_back);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {

        // For example, startActivity(ctx, tag, id, 2) leads to
        // QuanMinTopRankDetailfragment.newInstance(id), and the tag only sets the title.
        switch (t_from) {
            case 1:
                // 专题书单
                addFragment(R.id.layout_content,
                        QuanMinSubjectFragment.newInstance(title_name, 0));

                break;
            case 2:
                // 排行榜详情
                addFragment(R.id.layout_content,
                        QuanMinTopRankDetailfragment.newInstance(_id));

                break;
            default:

                break;
        }
    }

    /**
     * A null fragment is ignored; replace drops a fragment the container already holds.
     */
    public void addFragment(int resourse_id, Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(resourse_id, fragment)
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared when the screen is left (with t_from 0, configViews adds no fragment); kept for an
        // instance recreated on rotation.
        if (isFinishing()) {
            t_from = 0;
            title_name = null;
            _id = null;
        }
    }
}
