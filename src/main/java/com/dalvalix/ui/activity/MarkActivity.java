package com.dalvalix.ui.activity;

import com.dalvalix.R;
import com.dalvalix.base.BaseActivity;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerMainComponent;
import com.dalvalix.ui.fragment.BookMarkFragment;

/**
 * 书签: hosts BookMarkFragment for the book in the "quanmin_book" extra.
 */
public class MarkActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_book_list_tag;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setTitle("书签");
        mCommonToolbar.setNavigationIcon(R.drawable.ab_back);
    }

    @Override
    public void initDatas() {
    }

    @Override
    public void configViews() {
        ZhuiShuBook book = (ZhuiShuBook) getIntent().getSerializableExtra("quanmin_book");
        getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_content, BookMarkFragment.newInstance(book))
                .commit();
    }
}
