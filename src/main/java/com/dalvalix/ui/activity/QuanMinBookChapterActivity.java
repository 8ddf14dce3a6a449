/*
 * Shows the chapter list of one book. initToolBar reads the book and a read_sort value from the
 * intent extras and puts the book's name in the toolbar. configViews then passes the book,
 * read_sort and the book's gid (under the key "nid") to a QuanMinChapterFragment placed in
 * layout_content. initToolBar must run before configViews, because the fragment arguments are
 * built from the fields it fills.
 */
package com.dalvalix.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dalvalix.R;
import com.dalvalix.base.BaseActivity;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerFindComponent;
import com.dalvalix.ui.fragment.QuanMinChapterFragment;

public class QuanMinBookChapterActivity extends BaseActivity {

    //书籍数据
    ZhuiShuBook mBook;
    /**
     * Defaults to 0 when the caller sends no "read_sort" extra; the detail screen in this program
     * sends 0.
     */
    int read_sort;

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
        mBook = (ZhuiShuBook) getIntent().getSerializableExtra("quanmin_book");
        read_sort = getIntent().getIntExtra("read_sort",0);
        // The title is set only when the book extra was present; without it the toolbar keeps its
        // default title.
        if (mBook != null) {
            mCommonToolbar.setTitle(mBook.getName());
        }
        mCommonToolbar.setNavigationIcon(R.drawable.ab_back);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        QuanMinChapterFragment fragment = new QuanMinChapterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("quanmin_book",mBook);
        bundle.putInt("read_sort",read_sort);
        bundle.putString("nid",mBook.getGid());
        fragment.setArguments(bundle);
        addFragment(R.id.layout_content, fragment);
    }

    /**
     * replace rather than add, so a fragment restored on rotation is not stacked under a new one;
     * a null fragment is ignored.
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
    }
}
