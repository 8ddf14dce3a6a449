/*
 * Settings screen that reads and writes three SharedPreferences values: noticeUdate (update-notice
 * switch), showPic (cover switch) and sort (shelf order, 0 for last update, 1 for last read).
 * configViews loads each value into its control before attaching listeners, so loading does not
 * write anything back. Row taps go through one onClick keyed by view id. The sort row opens a
 * dialog that stores the choice and posts a RefreshCollectionsEvent. Other rows open the
 * disclaimer or the app's store page, or copy a number and open another app.
 */
package com.dalvalix.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvalix.R;
import com.dalvalix.base.BaseActivity;
import com.dalvalix.bean.support.RefreshCollectionsEvent;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerMainComponent;
import com.dalvalix.utils.AppUtil;
import com.dalvalix.utils.ImageLoaderUtils;
import com.dalvalix.utils.LogUtils;
import com.dalvalix.utils.SharedPreferencesUtil;
import com.dalvalix.utils.ToastUtils;
import com.dalvalix.view.MaterialDialog;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {

    @Bind(R.id.mTvSort)
    TextView mTvSort;
    @Bind(R.id.bookshelfSort)
    RelativeLayout mBookshelfSort;
    @Bind(R.id.updateCompat)
    SwitchCompat cbNoticeUpdate;
    @Bind(R.id.noneCoverCompat)
    SwitchCompat cbSaveBandwidth;
    @Bind(R.id.rl_decr)
    RelativeLayout mRlDecr;
    @Bind(R.id.settings_market_assessment)
    RelativeLayout mSettingsMarketAssessment;
    @Bind(R.id.aboutUs)
    RelativeLayout mAboutUs;
    @Bind(R.id.rl_qq)
    RelativeLayout mRlQq;
    @Bind(R.id.tv_version)
    TextView mTvVersion;
    /**
     * Mirror of the stored sort value: 0 shows last update, and any other value is shown as last
     * read.
     */
    int sort = 0;
    boolean noticeUdate = false;
    boolean saveBandwidth = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setTitle("设置");
        mCommonToolbar.setNavigationIcon(R.drawable.ab_back);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        // app_version is a format string filled with the version name from AppUtil.
        mTvVersion.setText(String.format(getString(R.string.app_version), AppUtil.GetVersionName(this)));


        // 检查更新
        noticeUdate = SharedPreferencesUtil.getInstance().getBoolean("noticeUdate", true);

        // noticeUdate defaults to true when nothing is stored, so a fresh install shows the switch
        // on. The state is set before the listener is attached below, so this does not write the
        // preference.
        if (noticeUdate) {
            cbNoticeUpdate.setChecked(true);
        } else {
            cbNoticeUpdate.setChecked(false);
        }

        cbNoticeUpdate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked with the state the switch already has does not fire the listener
                // again, so these calls only repeat the current state; the preference write is the
                // effective step.
                if (cbNoticeUpdate.isChecked()) {
                    cbNoticeUpdate.setChecked(true);
                    SharedPreferencesUtil.getInstance().putBoolean("noticeUdate", true);
                } else {
                    cbNoticeUpdate.setChecked(false);
                    SharedPreferencesUtil.getInstance().putBoolean("noticeUdate", false);
                }
            }
        });

        // 修改封面
        saveBandwidth = SharedPreferencesUtil.getInstance().getBoolean("showPic", true);
        // showPic, read just above, also defaults to true, and this switch's state is likewise set
        // before its listener is attached.
        if (saveBandwidth) {
            cbSaveBandwidth.setChecked(true);
        } else {
            cbSaveBandwidth.setChecked(false);
        }
        cbSaveBandwidth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked stores showPic true and calls closeLoader; unchecked stores false and
                // calls openLoader.
                if (cbSaveBandwidth.isChecked()) {
                    cbSaveBandwidth.setChecked(true);
                    SharedPreferencesUtil.getInstance().putBoolean("showPic", true);
                    ImageLoaderUtils.closeLoader(SettingActivity.this);
                } else {
                    cbSaveBandwidth.setChecked(false);

                    SharedPreferencesUtil.getInstance().putBoolean("showPic", false);
                    ImageLoaderUtils.openLoader(SettingActivity.this);
                }
            }
        });
        // Defaults to 1, so with nothing stored the row reads last_read.
        sort = SharedPreferencesUtil.getInstance().getInt("sort", 1);
        mTvSort.setText(sort == 0 ? getString(R.string.last_update_shelf) : getString(R.string.last_read));


    }

    @OnClick({R.id.bookshelfSort, R.id.updateCompat, R.id.noneCoverCompat, R.id.updateNotification, R.id.rl_decr, R.id.settings_market_assessment, R.id.aboutUs, R.id.rl_qq})
    public void onClick(View view) {
        // updateCompat, noneCoverCompat, updateNotification and aboutUs have no case, so their
        // taps do nothing here; the two switches act through their checked-change listeners.
        switch (view.getId()) {

            case R.id.bookshelfSort:
                showShelfDialog();
                break;
            case R.id.rl_decr:
                startActivity(new Intent(this, DisclaimerActivity.class));
                break;
            case R.id.settings_market_assessment:
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    ToastUtils.showSingleToast(getString(R.string.error_not_find_market));
                }
                break;
            case R.id.rl_qq:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将群号放到系统剪贴板里。
                cm.setText("123456789");
                ToastUtils.showSingleToast("复制群号成功,正在打开手机QQ");
                AppUtil.open(this, "com.tencent.mobileqq");
                break;
        }
    }

    private void showShelfDialog() {

        final MaterialDialog mMaterialDialog = new MaterialDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.choice_shelf_sort, null);
        RadioGroup group = view.findViewById(R.id.type_group);
        final RadioButton rb_time = view.findViewById(R.id.rb_time);
        final RadioButton rb_reader = view.findViewById(R.id.rb_reader);
        // Re-read from preferences so the dialog shows the last saved choice; a value other than 0
        // or 1 leaves neither button checked.
        sort = SharedPreferencesUtil.getInstance().getInt("sort", 1);
        LogUtils.e("排序方式是:" + sort);
        if (sort == 0) {
            rb_time.setChecked(true);
        } else if (sort == 1) {
            rb_reader.setChecked(true);
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                // checkedId是由于用户选定的那个单选按钮的id

                if (checkedId == rb_time.getId()) {

                    mTvSort.setText(getString(R.string.last_update_shelf));

                    SharedPreferencesUtil.getInstance().putInt("sort", 0);
                }
                if (checkedId == rb_reader.getId()) {
                    mTvSort.setText(getString(R.string.last_read));
                    SharedPreferencesUtil.getInstance().putInt("sort", 1);
                }

                // Posted on every checked change, after the new value is stored, so event
                // subscribers that read sort see the new order.
                EventBus.getDefault().post(new RefreshCollectionsEvent());

                mMaterialDialog.dismiss();

            }
        });

        // The positive button only dismisses, so it and an outside tap both close the dialog
        // without storing a new sort.
        mMaterialDialog.setCanceledOnTouchOutside(true);
        mMaterialDialog.setPositiveButton(getString(R.string.can_cel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.setTitle(getString(R.string.shelf_type))
                .setView(view)
                .show();

    }

}
