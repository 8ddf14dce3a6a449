/*
 * Signs a user in with a phone number and password, then copies that user's server-side bookshelf
 * into the local database. onClick checks the inputs and calls the presenter's login. loginSuccess
 * wipes the local ZhuiShuBook rows, saves a User, renames the first BookShelf to the phone number
 * and asks the presenter for that shelf's books. showNetShelfBookList stores each returned book
 * under the first shelf, then opens MainActivity and finishes. The register and forgot-password
 * links open RegisterActivity with a reg_or_find flag of 1 or 0.
 */
package com.dalvalix.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvalix.R;
import com.dalvalix.base.BaseActivity;
import com.dalvalix.bean.LoginMes;
import com.dalvalix.bean.db.BookShelf;
import com.dalvalix.bean.db.User;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerMainComponent;
import com.dalvalix.ui.XEditText;
import com.dalvalix.ui.contract.LoginContract;
import com.dalvalix.ui.presenter.LoginActivityPresenter;
import com.dalvalix.utils.BookShelfUtils;
import com.dalvalix.utils.LogUtils;
import com.dalvalix.utils.MyActivityManager;
import com.dalvalix.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginContract.View {

    @Bind(R.id.et_phone)
    XEditText mEtPhone;
    @Bind(R.id.et_psw)
    XEditText mEtPsw;
    @Bind(R.id.btn_login)
    Button mBtnLogin;
    @Bind(R.id.tv_regist)
    TextView mTvRegist;
    @Bind(R.id.tv_forgetpsw)
    TextView mTvForgetpsw;
    @Inject
    LoginActivityPresenter mPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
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
        mCommonToolbar.setTitle("登录");
        mCommonToolbar.setNavigationIcon(R.drawable.ab_back);

    }


    @Override
    public void initDatas() {
        // Pushes this activity onto MyActivityManager's list of activities.
        MyActivityManager mam = MyActivityManager.getInstance();
        mam.pushOneActivity(this);
        mEtPsw.setHasNoSeparator(true);

    }

    @Override
    public void configViews() {
        mPresenter.attachView(this);
    }

    @Override
    public void loginSuccess(LoginMes mes) {
        LogUtils.e(mes.getMessage());
        // Reads the phone field again instead of reusing the value sent to login, and removes
        // every whitespace character, so "12 34 5" becomes "12345".
        final String phone = mEtPhone.getText().toString().trim().replaceAll("\\s*", "");

        ZhuiShuBook.deleteAll(ZhuiShuBook.class);//先清空数据库,为后面的同步做准备
        ToastUtils.showSingleToast("登录成功");
        User user=new User();
        user.setUserName(phone);
        user.setUserNick(mes.getMessage());
        user.save();
        BookShelf shelf = BookShelf.first(BookShelf.class);
        // The shelf takes the phone number as its name; FeedbackActivity sends this same name
        // along with any feedback.
        shelf.setBookShelfName(phone);
        shelf.save();
        mPresenter.getNetShelfBookList(shelf.getBookShelfName());//手机号为书架名字


    }

    @Override
    public void showNetShelfBookList(List<ZhuiShuBook> books) {
        // A null or empty list stores nothing but still moves on to MainActivity.
        if (books != null && books.size() > 0) {
            for (int i = 0; i < books.size(); i++) {

                BookShelfUtils.addShelfDataBase(BookShelf.first(BookShelf.class), books.get(i));//存入表中第一个书架,即现在登陆的手机号
            }
        }
        // Finishing takes the login screen off the back stack, so pressing back in MainActivity
        // does not return here.
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void showErrorThrowable(String message) {
        ToastUtils.showSingleToast(message);

    }

    @Override
    public void showError() {
        ToastUtils.showSingleToast("登录失败");

    }


    @Override
    public void complete() {

    }


    @OnClick({R.id.et_phone, R.id.btn_login, R.id.tv_regist, R.id.tv_forgetpsw})
    public void onClick(View view) {
        // A click on the phone field matches no case and does nothing.
        switch (view.getId()) {
            case R.id.btn_login:
                // Whitespace is stripped from everywhere in the phone number, but the password is
                // only trimmed, so spaces inside a password are kept.
                final String phone = mEtPhone.getText().toString().trim().replaceAll("\\s*", "");
                final String pwd = mEtPsw.getText().toString().trim();
                // Both values must be non-empty after cleanup; a phone number made only of spaces
                // counts as empty.
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd)) {
                    mPresenter.login(phone, pwd);
                } else {
                    ToastUtils.showSingleToast("手机号或密码不能为空");
                }
                break;

            case R.id.tv_regist:
                Intent regintent = new Intent(LoginActivity.this, RegisterActivity.class);
                // The register link sends reg_or_find 1 and the forgot-password link sends 0, so
                // RegisterActivity can tell which link opened it.
                regintent.putExtra("reg_or_find",1);
                startActivity(regintent);
                break;

            case R.id.tv_forgetpsw:

                Intent findintent = new Intent(LoginActivity.this, RegisterActivity.class);
                findintent.putExtra("reg_or_find",0);
                startActivity(findintent);
                break;
        }
    }


}
