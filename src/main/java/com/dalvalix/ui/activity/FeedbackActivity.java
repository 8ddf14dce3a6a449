/*
 * Collects a suggestion of up to 200 characters and an optional contact, then submits them through
 * the injected presenter together with the first bookshelf's name. configViews attaches the
 * presenter, caps the text length and keeps the word-count label showing how many characters are
 * left. The submit menu item reads both fields and either calls submit or, if the suggestion is
 * empty, shows a toast. The presenter answers with submitSuccess or showError, and both of these
 * show a toast and close the screen.
 */
package com.dalvalix.ui.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.dalvalix.R;
import com.dalvalix.base.BaseActivity;
import com.dalvalix.bean.db.BookShelf;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerMainComponent;
import com.dalvalix.ui.contract.SuggestContract;
import com.dalvalix.ui.presenter.FeedbackActivityPresenter;
import com.dalvalix.utils.ToastUtils;
import com.dalvalix.utils.UIHelper;

import javax.inject.Inject;

public class FeedbackActivity extends BaseActivity implements SuggestContract.View {

    @Bind(R.id.suggest)
    EditText suggest;
    @Bind(R.id.email)
    EditText email;
    @Bind(R.id.word_count)
    TextView wordCount;
    @Inject
    FeedbackActivityPresenter mPresenter;
    /**
     * Latest text passed to onTextChanged; afterTextChanged reads its length to update the
     * counter.
     */
    private CharSequence suggestText;

    @Override
    public int getLayoutId() {
        return R.layout.feedback_activity;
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
        mCommonToolbar.setTitle("意见反馈");
        mCommonToolbar.setNavigationIcon(R.drawable.ab_back);
    }

    @Override
    public void initDatas() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.suggest, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_suggest) {

            String content = suggest.getText().toString();
            String way = email.getText().toString();
            // An empty contact is replaced by fixed placeholder text, so the presenter always
            // receives a non-empty second argument.
            if (TextUtils.isEmpty(way)) {
                way = "联系方式为空";
            }
            BookShelf shelf = BookShelf.first(BookShelf.class);
            if (!TextUtils.isEmpty(content)) {

                // The third argument is the first shelf's name, or, when that name is null, the
                // current epoch milliseconds written as a decimal string.
                mPresenter.submit(content, way, shelf.getBookShelfName() == null ? System.currentTimeMillis() + "" : shelf.getBookShelfName());
            } else {
                ToastUtils.showSingleToast("至少说点建议再提交吧");
            }
        }
        // Any other item goes to the base handler, and so does the submit item after it has been
        // handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void configViews() {
        mPresenter.attachView(this);
        // LengthFilter refuses input beyond 200 characters, the same limit the remaining-count
        // label subtracts from.
        suggest.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        suggest.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                suggestText = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

                // The counter becomes visible as soon as the user starts editing.
                wordCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = suggest.getSelectionStart();
                editEnd = suggest.getSelectionEnd();

                // The remaining count is 200 minus the current length; after 35 typed characters
                // the label shows 165.
                wordCount.setText(UIHelper.setFormatText(FeedbackActivity.this, R.string.word_count,
                        String.valueOf(200 - suggestText.length())));
                if (suggestText.length() > 200) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    suggest.setText(s);
                    suggest.setSelection(tempSelection);
                }

            }
        });
    }



    @Override
    public void submitSuccess() {
        ToastUtils.showSingleToast("谢谢反馈");
        finish();
    }

    @Override
    public void showError() {
        ToastUtils.showSingleToast("谢谢支持");
        finish();
    }

    /**
     * Cursor range recorded in afterTextChanged.
     */
    private int editStart;
    private int editEnd;

    @Override
    public void complete() {

    }

}
