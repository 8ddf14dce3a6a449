package com.dalvalix.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.dalvalix.R;
import com.dalvalix.base.BaseActivity;
import com.dalvalix.bean.UpdateInfo;
import com.dalvalix.bean.db.ThirdUserInfo;
import com.dalvalix.bean.support.FindBean;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerMainComponent;
import com.dalvalix.ui.contract.MainContract;
import com.dalvalix.ui.fragment.QuanMinCategoryFragment;
import com.dalvalix.ui.fragment.QuanMinTopRankFragment;
import com.dalvalix.ui.fragment.RecommendFragment;
import com.dalvalix.ui.presenter.MainActivityPresenter;

import javax.inject.Inject;

/**
 * The main screen: the bookshelf, the rankings and the categories as pages, and a menu to the
 * other screens.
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
        mViewPager = (ViewPager) findViewById(R.id.main_viewpager);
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
    public void showVersionData(UpdateInfo updateInfo) {
    }

    @Override
    public void updateBookShelfSuccess(String userToken, String userId) {
    }

    @Override
    public void checkSuccess(ThirdUserInfo thirdUserInfo) {
    }

    @Override
    public void regSuccess(ThirdUserInfo thirdUserInfo) {
    }

    @Override
    public void checkLogin(ThirdUserInfo thirdUserInfo) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void complete() {
    }
}
