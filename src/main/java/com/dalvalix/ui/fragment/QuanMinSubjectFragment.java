/*
 * Pages a book list for one tag into a recycler view through SubjectFragmentPresenter, asking for
 * fifty books per request. initDatas reads the tag and tab from the arguments, and configViews
 * installs the adapter and starts a refresh. A refresh resets the page to 1 and the offset to 0.
 * Load-more increments the page and passes the running count in start. showBookList either
 * replaces or appends the results and advances start by the number received. Tab 0 queries by type
 * alone, while other tabs also pass a sex value.
 */
package com.dalvalix.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.dalvalix.R;
import com.dalvalix.base.BaseRVFragment;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerFindComponent;
import com.dalvalix.ui.activity.QuanMinBookDetailActivity;
import com.dalvalix.ui.adapter.QuanMinBookListAdapter;
import com.dalvalix.ui.contract.SubjectFragmentContract;
import com.dalvalix.ui.presenter.SubjectFragmentPresenter;

import java.util.List;

public class QuanMinSubjectFragment extends BaseRVFragment<SubjectFragmentPresenter, ZhuiShuBook> implements SubjectFragmentContract.View {

    public static final String BUNDLE_TAG = "tag";
    public static final String BUNDLE_TAB = "tab";
    public int currentTab;
    public String type = "";
    /**
     * Set only on tab 1 for tags starting with "boy" or "girl"; otherwise it stays null, and the
     * non-zero-tab calls still pass it.
     */
    public String sex;
    private int page = 1;

    public static QuanMinSubjectFragment newInstance(String tag, int tab) {
        QuanMinSubjectFragment fragment = new QuanMinSubjectFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TAG, tag);
        bundle.putInt(BUNDLE_TAB, tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_easy_recyclerview;
    }

    @Override
    public void initDatas() {
        currentTab = getArguments().getInt(BUNDLE_TAB);
        type = getArguments().getString(BUNDLE_TAG);
        // This one tag label is shortened to the form sent to the presenter as type.
        if ("其他小说".equals(type)) {
            type = "其他";
        }
        // Only tab 1 derives sex. A tag such as "boy…" gives "boy" and "girl…" gives "girl"; any
        // other prefix, or an empty tag, leaves sex unset.
        switch (currentTab) {
            case 1:
                if (!TextUtils.isEmpty(type)) {
                    if (type.startsWith("boy"))
                        sex = "boy";
                    else if (type.startsWith("girl"))
                        sex = "girl";
                }
                break;
        }
    }

    @Override
    public void configViews() {
        initAdapter(QuanMinBookListAdapter.class, true, true);
        onRefresh();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFindComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showBookList(List<ZhuiShuBook> books, boolean clear) {
        // Resetting start before adding keeps it equal to the number of books shown. For example,
        // a refresh that returns 50 books leaves start at 50, so the next load-more sends offset
        // 50 with page 2.
        if (clear) {
            mAdapter.clear();
            start = 0;
        }
        mAdapter.addAll(books);
        start += books.size();
    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        mRecyclerView.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onItemClick(int position) {
        // The numeric Gid is turned into a string by concatenation.
        QuanMinBookDetailActivity.startActivity(activity, mAdapter.getItem(position).getGid() + "");
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The request always uses page 1 and offset 0 instead of start, because start is only
        // reset once the cleared result arrives in showBookList.
        page = 1;
        if (currentTab == 0)
            mPresenter.getQuanMinBookLists(type, 0, page, 50);
        else
            mPresenter.getQuanMinBookLists(sex, 0, type, page, 50);
    }

    @Override
    public void onLoadMore() {
        page++;
        if (currentTab == 0)
            mPresenter.getQuanMinBookLists(type, start, page, 50);
        else
            mPresenter.getQuanMinBookLists(sex, start, type, page, 50);
    }
}
