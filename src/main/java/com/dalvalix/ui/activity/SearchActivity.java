/*
 * Runs the keyword search screen. configViews wires both word lists and the text watcher, attaches
 * the presenter and asks for hot words. Typing switches between the hot-word list and the
 * suggestion list, and search() fills the box, resets the result adapter and requests results. The
 * presenter answers through the View methods, which fill a list or dismiss the progress dialog.
 * showOnly keeps just one of the two word lists and the result RecyclerView visible, and
 * showAutoCompleteList reads that visibility to tell whether a search has taken over.
 */
package com.dalvalix.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.dalvalix.R;
import com.dalvalix.base.BaseRVActivity;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerBookComponent;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.contract.SearchContract;
import com.dalvalix.ui.easyadapter.SearchAdapter;
import com.dalvalix.ui.presenter.SearchPresenter;
import com.dalvalix.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * Search by keyword: the hot words on opening, suggestions while typing, then the results with the
 * keyword marked; a tap on a word searches it, a tap on a result opens the book's detail.
 */
public class SearchActivity extends BaseRVActivity<ZhuiShuBook> implements SearchContract.View, TextWatcher {

    /** How many suggestions and results one request asks for. */
    private static final int LIMIT = 20;

    /**
     * Filled by the BookComponent injection in setupActivityComponent; configViews attaches it and
     * onDestroy detaches it.
     */
    @Inject
    SearchPresenter mPresenter;

    @Bind(R.id.etSearch)
    EditText mEtSearch;
    @Bind(R.id.lvHotWords)
    ListView mLvHotWords;
    @Bind(R.id.lvAutoComplete)
    ListView mLvAutoComplete;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerBookComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setTitle("搜索");
        mCommonToolbar.setNavigationIcon(R.drawable.ab_back);
    }

    @Override
    public void initDatas() {
    }

    @Override
    public void configViews() {
        // Creates mAdapter from SearchAdapter; search() later hands it the keyword through
        // setKeyWords.
        initAdapter(SearchAdapter.class, false, false);
        // One listener serves both word lists: each of their rows comes from an ArrayAdapter of
        // String, so the tapped item is cast and searched as it is.
        AdapterView.OnItemClickListener searchWord = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                search((String) parent.getItemAtPosition(position));
            }
        };
        mLvHotWords.setOnItemClickListener(searchWord);
        mLvAutoComplete.setOnItemClickListener(searchWord);
        mEtSearch.addTextChangedListener(this);
        mPresenter.attachView(this);
        // Asked once, when the views are set up; showHotWordList installs the reply.
        mPresenter.getHotWordList();
    }

    @OnClick(R.id.tvSearch)
    public void onSearchClick() {
        // Trimming makes a box of only spaces count as empty, so it gets the prompt toast instead
        // of a request.
        search(mEtSearch.getText().toString().trim());
    }

    private void search(String keyword) {
        // An empty keyword only shows the toast: the box, the lists and the adapter stay as they
        // were.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showSingleToast("请输入书名或作者");
            return;
        }
        // The word goes into the box without asking for suggestions.
        mEtSearch.removeTextChangedListener(this);
        mEtSearch.setText(keyword);
        // Puts the cursor after the word; for "abc" the selection is 3.
        mEtSearch.setSelection(keyword.length());
        mEtSearch.addTextChangedListener(this);
        // Old results go at once, so the list is empty while the dialog shows.
        mAdapter.clear();
        mAdapter.setKeyWords(keyword);
        // Hiding the suggestion list here is what makes showAutoCompleteList drop suggestions that
        // arrive later.
        showOnly(mRecyclerView);
        showDialog();
        mPresenter.getSearchResultList(keyword, LIMIT);
    }

    /**
     * Hides all three first, so whichever one was visible before, only the given view ends up
     * shown.
     */
    private void showOnly(View view) {
        gone(mLvHotWords, mLvAutoComplete, mRecyclerView);
        visible(view);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after every change to the box. Trimmed text decides: "  " shows the hot words, while
     * "ab" shows the suggestion list and requests up to LIMIT suggestions for "ab".
     */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        if (text.isEmpty()) {
            showOnly(mLvHotWords);
        } else {
            showOnly(mLvAutoComplete);
            mPresenter.getAutoCompleteList(text, LIMIT);
        }
    }

    @Override
    public void onItemClick(int position) {
        // The tapped result's gid picks the book whose detail opens.
        QuanMinBookDetailActivity.startActivity(this, mAdapter.getItem(position).getGid());
    }

    @Override
    public void showHotWordList(List<String> hotWordList) {
        // A new adapter replaces any earlier one, so a second reply replaces the list rather than
        // adding to it.
        mLvHotWords.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, hotWordList));
    }

    @Override
    public void showAutoCompleteList(List<String> list) {
        // Suggestions that come after a search has started are dropped.
        if (mLvAutoComplete.getVisibility() == View.VISIBLE) {
            mLvAutoComplete.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list));
        }
    }

    @Override
    public void showSearchQuanMinResultList(List<ZhuiShuBook> list) {
        // The cached copy comes first, then the server's replaces it.
        mAdapter.clear();
        mAdapter.addAll(list);
        // complete also dismisses the dialog, so a reply that ends without delivering results
        // still closes it.
        dismissDialog();
    }

    @Override
    public void showError() {
        // The dialog closes before the toast, and earlier results stay in the list.
        dismissDialog();
        ToastUtils.showSingleToast("搜索失败,请稍后再试");
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    protected void onDestroy() {
        // Detaches the view from the presenter before the activity is torn down.
        mPresenter.detachView();
        super.onDestroy();
    }
}
