package com.dalvalix.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.dalvalix.BuildConfig;
import com.dalvalix.R;
import com.dalvalix.base.BaseActivity;
import com.dalvalix.bean.UpdateInfo;
import com.dalvalix.bean.db.BookShelf;
import com.dalvalix.bean.db.ThirdUserInfo;
import com.dalvalix.bean.db.User;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.bean.support.FindBean;
import com.dalvalix.bean.support.RefreshCollectionsEvent;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerMainComponent;
import com.dalvalix.ui.contract.MainContract;
import com.dalvalix.ui.fragment.QuanMinCategoryFragment;
import com.dalvalix.ui.fragment.QuanMinTopRankFragment;
import com.dalvalix.ui.fragment.RecommendFragment;
import com.dalvalix.ui.presenter.MainActivityPresenter;
import com.dalvalix.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

import javax.inject.Inject;

/**
 * The main screen: the bookshelf, the rankings and the categories as pages, and a menu to the
 * other screens. At start: the version check; on the first run the one shelf and the choice of
 * sex; later, while nobody has logged in here, the automatic login of the device's account, which
 * then takes the shelf over.
 */
public class MainActivity extends BaseActivity implements MainContract.View {

    @Inject
    MainActivityPresenter mPresenter;
    ViewPager mViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setTitle(getString(R.string.app_name));
    }

    @Override
    public void initDatas() {
    }

    @Override
    public void configViews() {
        final Fragment[] pages = {new RecommendFragment(), new QuanMinTopRankFragment(), new QuanMinCategoryFragment()};
        mViewPager = findViewById(R.id.main_viewpager);
        mViewPager.setOffscreenPageLimit(pages.length);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        int[] tabs = {R.id.tab_shelf, R.id.tab_rank, R.id.tab_category};
        for (int i = 0; i < tabs.length; i++) {
            final int page = i;
            findViewById(tabs[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(page);
                }
            });
        }
        mPresenter.attachView(this);
        mPresenter.updateVersion();
        if (BookShelf.first(BookShelf.class) == null) {
            // 首次启动: the shelf's name is a temporary id until an account takes it over
            new BookShelf(1, UUID.randomUUID().toString()).save();
            startActivity(new Intent(this, SexActivity.class));
        } else if (User.count(User.class) == 0) {
            autoLogin();
        }
    }

    /**
     * 自动登陆: the device's account (made once, with a random name and password) logs in.
     */
    private void autoLogin() {
        ThirdUserInfo info = ThirdUserInfo.first(ThirdUserInfo.class);
        if (info == null) {
            info = new ThirdUserInfo(UUID.randomUUID().toString(), UUID.randomUUID().toString(), "游客");
            info.save();
        }
        mPresenter.check(info.getUserName(), info);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                startActivity(new Intent(this, SearchActivity.class));
                return true;
            case R.id.action_theme_male:
                QuanMinBookThemeActivity.startActivity(this, new FindBean(item.getTitle().toString(), "male"));
                return true;
            case R.id.action_theme_female:
                QuanMinBookThemeActivity.startActivity(this, new FindBean(item.getTitle().toString(), "female"));
                return true;
            case R.id.action_login:
                startActivity(new Intent(this, LoginActivity.class));
                return true;
            case R.id.action_setting:
                startActivity(new Intent(this, SettingActivity.class));
                return true;
            case R.id.action_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showVersionData(final UpdateInfo updateInfo) {
        if (updateInfo.getVersionCode() <= BuildConfig.VERSION_CODE) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("发现新版本 " + updateInfo.getVersionName())
                .setMessage(updateInfo.getDesc())
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateInfo.getUrl())));
                    }
                })
                .setNegativeButton(R.string.can_cel, null)
                .show();
    }

    /**
     * The server moved shelf shelfName to the account userId: the local books and the shelf
     * follow.
     */
    @Override
    public void updateBookShelfSuccess(String shelfName, String userId) {
        for (ZhuiShuBook book : ZhuiShuBook.find(ZhuiShuBook.class, "BOOK_SHELF_NAME = ?", shelfName)) {
            book.setBookShelfName(userId);
            book.save();
        }
        BookShelf shelf = BookShelf.first(BookShelf.class);
        shelf.setBookShelfName(userId);
        shelf.save();
    }

    /**
     * Logged in: the account is kept as the user, and takes the shelf over.
     */
    @Override
    public void checkSuccess(ThirdUserInfo thirdUserInfo) {
        User user = new User();
        user.setUserName(thirdUserInfo.getUserName());
        user.setUserNick(thirdUserInfo.getUserNick());
        user.save();
        mPresenter.updateBookShelf(BookShelf.first(BookShelf.class).getBookShelfName(), thirdUserInfo.getUserName());
    }

    /**
     * Registered: now it logs in.
     */
    @Override
    public void regSuccess(ThirdUserInfo thirdUserInfo) {
        mPresenter.check(thirdUserInfo.getUserName(), thirdUserInfo);
    }

    /**
     * The server does not know the device's account yet: it is registered first.
     */
    @Override
    public void checkLogin(ThirdUserInfo thirdUserInfo) {
        mPresenter.reg(thirdUserInfo);
    }

    @Override
    public void showError() {
        ToastUtils.showSingleToast("自动登陆失败");
    }

    /**
     * The shelf changed hands: the bookshelf page reloads it.
     */
    @Override
    public void complete() {
        EventBus.getDefault().post(new RefreshCollectionsEvent());
    }
}
