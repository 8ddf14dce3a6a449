/*
 * Asks the user to pick boy or girl, then puts the books the presenter returns onto the first
 * bookshelf. A tap on either button shows the dialog and sends the gender string with that shelf's
 * name. recommendSuccess saves each book to that shelf, posts a RefreshCollectionsEvent so
 * subscribers reload, and finishes. On error the screen stays open, so the user can tap again.
 */
package com.dalvalix.ui.activity;

import android.view.View;

import com.dalvalix.R;
import com.dalvalix.base.BaseActivity;
import com.dalvalix.bean.db.BookShelf;
import com.dalvalix.bean.support.RefreshCollectionsEvent;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerMainComponent;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.contract.SexRecommendContract;
import com.dalvalix.ui.presenter.SexActivityPresenter;
import com.dalvalix.utils.BookShelfUtils;
import com.dalvalix.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * First run: boy or girl; the server's picks for it go on the shelf, then back to the main screen.
 */
public class SexActivity extends BaseActivity implements SexRecommendContract.View {
    @Inject
    SexActivityPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sex;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setTitle("选择你的性别");
    }

    @Override
    public void initDatas() {
    }

    @Override
    public void configViews() {
        mPresenter.attachView(this);
        // One listener for both buttons; any view id other than btn_boy sends "girl".
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                // BookShelf.first is read on every tap, so the name sent is that of whichever
                // shelf is first at that moment.
                mPresenter.recommend(v.getId() == R.id.btn_boy ? "boy" : "girl",
                        BookShelf.first(BookShelf.class).getBookShelfName());
            }
        };
        findViewById(R.id.btn_boy).setOnClickListener(listener);
        findViewById(R.id.btn_girl).setOnClickListener(listener);
    }

    @Override
    public void recommendSuccess(List<ZhuiShuBook> books) {
        dismissDialog();
        // The shelf is looked up again when the reply arrives, not kept from the tap.
        BookShelf shelf = BookShelf.first(BookShelf.class);
        // Books are added one at a time in list order; an empty list adds nothing but still posts
        // the event and finishes.
        for (ZhuiShuBook book : books) {
            BookShelfUtils.addShelfDataBase(shelf, book);
        }
        // Posted after the loop, once every add call has returned.
        EventBus.getDefault().post(new RefreshCollectionsEvent());
        finish();
    }

    @Override
    public void showError() {
        dismissDialog();
        ToastUtils.showSingleToast("获取推荐书籍失败，请重试");
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    protected void onDestroy() {
        // Here super.onDestroy runs before the presenter is detached.
        super.onDestroy();
        mPresenter.detachView();
    }
}
