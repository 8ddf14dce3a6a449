/*
 * Second registration screen, shared by sign-up and password reset. The intent's reg_or_find extra
 * picks the mode (0 reset, 1 register), and its phone extra carries the number. A button tap
 * checks the input and passes it to the injected presenter, and the View callbacks carry the flow
 * on from there. Registration logs in, saves a local User, moves the local BookShelf and its
 * ZhuiShuBook rows from the old shelf name to the phone, and opens MainActivity. Reset opens
 * LoginActivity instead, and both endings close the activities kept by MyActivityManager.
 */
package com.dalvalix.ui.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvalix.R;
import com.dalvalix.base.BaseActivity;
import com.dalvalix.bean.LoginMes;
import com.dalvalix.bean.ServerMes;
import com.dalvalix.bean.db.BookShelf;
import com.dalvalix.bean.db.User;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerMainComponent;
import com.dalvalix.ui.XEditText;
import com.dalvalix.ui.contract.RegisterTwoContract;
import com.dalvalix.ui.presenter.RegisterActivityTwoPresenter;
import com.dalvalix.utils.LogUtils;
import com.dalvalix.utils.MyActivityManager;
import com.dalvalix.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 用户注册页面
 */

public class RegisterActivityTwo extends BaseActivity implements RegisterTwoContract.View {


    @Bind(R.id.et_write_nick)
    XEditText et_write_nick;//用户的昵称输入框
    @Bind(R.id.et_put_pwd)
    XEditText et_put_pwd;//用户的密码输入框
    @Inject
    RegisterActivityTwoPresenter mPresenter;
    @Bind(R.id.btn_login)
    Button mBtnLogin;//登录按钮
    @Bind(R.id.ll_nick)
    LinearLayout ll_nick;//输入昵称布局框
    @Bind(R.id.view_nick)
    View view_nick;

    /**
     * Holds the activities that are closed together on success; this screen adds itself in
     * initDatas.
     */
    MyActivityManager mam;
    String phone;
    /**
     * 0 selects password reset and 1 selects registration. -1 remains when the extra is missing;
     * the register title is then shown, but onClick does nothing.
     */
    int type = -1;//判断是修改密码还是注册

    /**
     * Drops only an insertion that is exactly one space: typing ' ' returns an empty replacement,
     * while pasting 'a b' is kept whole because the source is not equal to ' '. Returning null
     * keeps the input unchanged.
     */
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            if (source.equals(" ")) return "";
            return null;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_reg_two;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initToolBar() {
        type = getIntent().getIntExtra("reg_or_find", -1);
        phone = getIntent().getStringExtra("phone");
        LogUtils.e(type);
        if (type == 0) {
            //密码找回入口
            gone(ll_nick, view_nick);
            mCommonToolbar.setTitle("填写新密码");
            mBtnLogin.setText("修改密码");
        } else {
            //注册入口
            mCommonToolbar.setTitle("填写用户名");
            mBtnLogin.setText("注册并登陆");
        }
        mCommonToolbar.setNavigationIcon(R.drawable.ab_back);
        mBtnLogin.setEnabled(true);
        et_write_nick.setHasNoSeparator(true);
        et_write_nick.setFilters(new InputFilter[]{filter});
        et_put_pwd.setHasNoSeparator(true);
        et_put_pwd.setFilters(new InputFilter[]{filter});
    }

    @Override
    public void initDatas() {
        mam = MyActivityManager.getInstance();
        mam.pushOneActivity(this);
    }

    @Override
    public void configViews() {
        // mPresenter is set only by the injection in setupActivityComponent, so that injection
        // must have run before this call.
        mPresenter.attachView(this);
    }

    @Override
    public void showError() {
        ToastUtils.showSingleToast("请求失败,请稍后再试");
    }

    @Override
    public void complete() {

    }

    @Override
    public void regSuccess(ServerMes mes) {

        String pwd = et_put_pwd.getText().toString().trim();
        // The password is read again from the field, so the field must not be cleared between the
        // reg request and this callback; phone serves as the login name.
        mPresenter.login(phone, pwd);

    }

    @Override
    public void loginSuccess(LoginMes mes) {
        LogUtils.e(mes.getMessage());
        //注册成功后需要更新BookShelf对象中的bookShelfName字段
        String nick = et_write_nick.getText().toString().trim();
        User user = new User();
        user.setUserName(phone);
        user.setUserNick(nick);
        user.save();
        BookShelf shelf = BookShelf.first(BookShelf.class);
        List<ZhuiShuBook> books = ZhuiShuBook.find(ZhuiShuBook.class, " BOOK_SHELF_NAME = ?", shelf.getBookShelfName());
        LogUtils.e(books.size());
        if (books.size() > 0) {
            //存在书籍对象,需要执行衔接操作
            LogUtils.e("执行衔接");
            // The old shelf name is passed before the shelf is renamed below.
            // updateBookShelfSuccess later looks up books by that old name and moves them to the
            // phone.
            mPresenter.updateBookShelf(shelf.getBookShelfName(), phone);
        } else {
            //不存在书籍对象，可以直接更新
            LogUtils.e("不执行衔接");
        }
        // The shelf is renamed in both branches, so an empty shelf simply takes the phone number
        // as its name.
        shelf.setBookShelfName(phone);
        shelf.save();
        //最后一步，跳转到主页
        startActivity(new Intent(this, MainActivity.class));
        mam.finishAllActivity();
        finish();
    }

    @Override
    public void updateSuccess(ServerMes serverMes) {
        //密码更新成功，需要跳转到登录页
        ToastUtils.showSingleToast(serverMes.getMessage() + "请重新登录");
        startActivity(new Intent(this, LoginActivity.class));
        mam.finishAllActivity();
        finish();
    }

    @Override
    public void updateBookShelfSuccess(String shelf_name) {
        // Finds every book still tagged with the old shelf name and rewrites each one to the
        // phone, saving them one at a time.
        List<ZhuiShuBook> dataBaseList = ZhuiShuBook.find(ZhuiShuBook.class, " BOOK_SHELF_NAME = ? ", shelf_name);
        LogUtils.e(dataBaseList.size());
        for (int i = 0; i < dataBaseList.size(); i++) {
            ZhuiShuBook book = dataBaseList.get(i);
            book.setBookShelfName(phone);
            book.save();
        }
    }


    @OnClick(R.id.btn_login)
    public void onClick(View view) {
        switch (type) {
            case 0:

                //更改密码
                UpdatePwd();

                break;
            case 1:

                //注册登录
                RegAndLogin();

                break;
        }
    }

    //更改密码
    private void UpdatePwd() {
        String pwd = et_put_pwd.getText().toString().trim();
        // Because of trim, a password made only of spaces counts as empty and shows the toast
        // instead of sending a request.
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showSingleToast("密码不能为空");
        } else {
            mPresenter.updatePwd(phone, pwd);
        }
    }

    //用户注册并登录
    private void RegAndLogin() {
        String nick = et_write_nick.getText().toString().trim();
        String pwd = et_put_pwd.getText().toString().trim();
        // The nickname is checked first, so when both fields are empty only the nickname toast
        // appears.
        if (TextUtils.isEmpty(nick)) {
            ToastUtils.showSingleToast("请输入昵称");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showSingleToast("请输入密码");
        } else {
            if (!TextUtils.isEmpty(nick) && !TextUtils.isEmpty(pwd)) {
                //网络注册
                mPresenter.reg(phone, pwd, nick);
            }
        }
    }


}
