/*
 * Lists the alternative sources of one book and returns the user's pick to the caller. initDatas
 * reads the current source id from the "nid" extra. configViews then attaches the injected
 * presenter, shows a progress dialog and requests the list. The presenter answers through
 * showSourceList, showError or complete, and each of these closes the dialog. Tapping a different
 * source finishes with result code 100 plus the chosen nid and site; tapping the current one only
 * shows a toast.
 */
package com.dalvalix.ui.activity;

import android.content.Intent;

import com.dalvalix.R;
import com.dalvalix.base.BaseRVActivity;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerBookComponent;
import com.dalvalix.ui.adapter.SourceAdapter;
import com.dalvalix.ui.contract.SourceContract;
import com.dalvalix.ui.presenter.SourcePresenter;
import com.dalvalix.utils.LogUtils;
import com.dalvalix.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class ChangeSourceActivity extends BaseRVActivity<ZhuiShuBook> implements SourceContract.View {

    @Inject
    SourcePresenter mPresenter;
    /**
     * Id of the source the book uses now; onItemClick compares taps against it and showSourceList
     * hands it to the adapter through setNid.
     */
    String nid;

    @Override
    public int getLayoutId() {
        return R.layout.change_source_activity;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        // Fills the @Inject field mPresenter from the book component; until this runs, mPresenter
        // is null.
        DaggerBookComponent.builder().appComponent(appComponent)
                .build()
                .inject(this);
    }


    @Override
    public void initToolBar() {
        mCommonToolbar.setTitle("选择来源");
        mCommonToolbar.setNavigationIcon(R.drawable.ab_back);
    }

    @Override
    public void initDatas() {

        nid = getIntent().getStringExtra("nid");
        LogUtils.e(nid);
    }

    @Override
    public void configViews() {

        initAdapter(SourceAdapter.class, false, false);
        mPresenter.attachView(this);
        showDialog();
        mPresenter.getSourceList(nid);

    }

    @Override
    public void onItemClick(int position) {

        String chosenNid = mAdapter.getItem(position).getNid();
        // Picking the source already in use keeps the activity open and sets no result.
        if (chosenNid.equals(nid)) {
            ToastUtils.showSingleToast("已选择该源,无需切换");
        } else {
            Intent intent = new Intent();
            intent.putExtra("nid", chosenNid);
            intent.putExtra("site", mAdapter.getItem(position).getSite());
            // The caller receives code 100 with the extras nid and site, both read from the tapped
            // item; tapping position 2 returns item 2's nid and site.
            setResult(100, intent);
            finish();
        }
    }

    @Override
    public void showSourceList(List<ZhuiShuBook> list) {
        // Clearing first makes each answer replace the list rather than append to it, so a
        // repeated request does not duplicate rows.
        mAdapter.clear();
        mAdapter.addAll(list);
        mAdapter.setNid(nid);
        mAdapter.notifyDataSetChanged();
        dismissDialog();
    }

    @Override
    public void showError() {
        dismissDialog();
    }

    @Override
    public void complete() {
        dismissDialog();
    }
}
