/*
 * Collects a phone number and an SMS code for either registration or password recovery, with the
 * flow chosen by the reg_or_find extra. Pressing the send button asks the injected presenter to
 * check the number, and its checkSuccess or checkError callback decides from the flow type whether
 * getCode validates the number and asks SMSSDK to send a code. Pressing the login button submits
 * the typed code through SMSSDK. Two registered event handlers report results back on the UI
 * thread, and on success the submit handler opens RegisterActivityTwo with the type and phone. Two
 * text watchers enable the buttons only while the inputs have the expected lengths.
 */
package com.dalvalix.ui.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;
import cn.smssdk.utils.SMSLog;

import com.dalvalix.R;
import com.dalvalix.base.BaseActivity;
import com.dalvalix.bean.ServerMes;
import com.dalvalix.component.AppComponent;
import com.dalvalix.component.DaggerMainComponent;
import com.dalvalix.ui.XEditText;
import com.dalvalix.ui.contract.RegisterContract;
import com.dalvalix.ui.presenter.RegisterActivityPresenter;
import com.dalvalix.utils.LogUtils;
import com.dalvalix.utils.MyActivityManager;
import com.dalvalix.utils.ToastUtils;
import com.dalvalix.view.CountTimerView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements RegisterContract.View {

    /**
     * Both handlers are registered in initDatas and unregistered in onDestroy; on success each
     * ignores events other than its own.
     */
    SMSSubmitCodeEventHandler submitCodeHandler;
    SMSGetCodeEventHandler getCodeHandler;
    @Bind(R.id.tv_country_num)
    TextView mTvPhonetitle;
    @Bind(R.id.et_write_phone)
    XEditText mEtPhone;
    @Bind(R.id.et_put_identify)
    XEditText mEt_put_identify;
    @Bind(R.id.btn_login)
    Button mBtnLogin;
    @Bind(R.id.btn_reSend)
    Button mBtnSend;
    /**
     * Set to 1 while the phone field holds exactly 13 characters, else 0; the code field's watcher
     * requires it before enabling the login button.
     */
    int phone_input = 0;
    int type = -1;//-1 默认 1 注册 0 找回
    /**
     * Unused; the country code is read from mTvPhonetitle instead.
     */
    private static final String DEFAULT_COUNTRY_ID = "42";
    @Inject
    RegisterActivityPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reg;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setTitle("填写手机号码");
        // The flow type comes from the launching intent; with no extra it stays -1, and
        // checkSuccess then shows the not-registered toast instead of sending a code.
        type = getIntent().getIntExtra("reg_or_find", -1);
        mCommonToolbar.setNavigationIcon(R.drawable.ab_back);
        // Login starts enabled and send starts disabled; the watchers in configViews change both
        // once the fields are edited.
        mBtnLogin.setEnabled(true);
        mBtnSend.setEnabled(false);
        mEt_put_identify.setHasNoSeparator(true);
        // The filter drops typed spaces from the code field.
        mEt_put_identify.setFilters(new InputFilter[]{filter});
    }

    @Override
    public void initDatas() {
        MyActivityManager mam = MyActivityManager.getInstance();
        mam.pushOneActivity(this);
        getCodeHandler = new SMSGetCodeEventHandler();
        SMSSDK.registerEventHandler(getCodeHandler);//获取验证码的监听
        submitCodeHandler = new SMSSubmitCodeEventHandler();
        SMSSDK.registerEventHandler(submitCodeHandler);//提交验证码的监听
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in initDatas, so SMSSDK no longer calls
        // handlers whose activity is gone.
        SMSSDK.unregisterEventHandler(getCodeHandler);
        SMSSDK.unregisterEventHandler(submitCodeHandler);
    }

    @Override
    public void configViews() {
        mEtPhone.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length counts the raw text, before whitespace is stripped in onClick and
                // getCode, so only a 13-character entry enables the send button.
                if (temp.length() == 13) {
                    phone_input = 1;
                    mBtnSend.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.white));
                    mBtnSend.setEnabled(true);
                    mBtnSend.setBackgroundDrawable(ContextCompat.getDrawable(RegisterActivity.this, R.drawable.light_btn_red_bg));
                } else {
                    phone_input = 0;
                    mBtnSend.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.enable_t));
                    mBtnSend.setEnabled(false);
                    mBtnSend.setBackgroundDrawable(ContextCompat.getDrawable(RegisterActivity.this, R.drawable.light_btn_enale_bg
                    ));
                }

            }
        });
        mEt_put_identify.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked only when the code text changes: four characters plus an accepted phone
                // length enable login, and anything else disables it.
                if (temp.length() == 4 && phone_input == 1) {
                    mBtnLogin.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.white));
                    mBtnLogin.setEnabled(true);

                    mBtnLogin.setBackgroundDrawable(ContextCompat.getDrawable(RegisterActivity.this, R.drawable.light_btn_red_bg));
                } else {
                    mBtnLogin.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.enable_t));
                    mBtnLogin.setEnabled(false);
                    mBtnLogin.setBackgroundDrawable(ContextCompat.getDrawable(RegisterActivity.this, R.drawable.light_btn_enale_bg));

                }
            }
        });
        // The presenter reports check results through checkSuccess, checkError and showError on
        // this view.
        mPresenter.attachView(this);
    }

    @Override
    public void showError() {
        ToastUtils.showSingleToast("请求失败,请稍后再试");
    }

    @Override
    public void complete() {

    }

    @OnClick({R.id.btn_login, R.id.btn_reSend})
    public void onClick(View view) {
        String phone = mEtPhone.getText().toString().trim();
        // The pattern \s* removes every whitespace character, so the number sent for checking has
        // no separators; only the send branch uses it.
        phone = phone.replaceAll("\\s*", "");
        switch (view.getId()) {
            case R.id.btn_login://验证手机
                submitCode();

                break;
            case R.id.btn_reSend://获取验证码
                LogUtils.e(type + "类型是");
                // No code is requested here; the presenter's checkSuccess or checkError callback
                // decides whether getCode runs.
                mPresenter.check(phone, type);
                break;
        }
    }


    @Override
    public void checkSuccess(ServerMes mes) {
        // On success only the registration flow (type 1) sends a code; any other type, including
        // the -1 default, gets the not-registered toast.
        if (type == 1) {
            getCode();
        } else {
            ToastUtils.showSingleToast("该用户未注册");
        }
    }

    /**
     * The type parameter shadows the field, so the branch below depends on the value the presenter
     * passes, not on the intent extra.
     */
    @Override
    public void checkError(ServerMes serverMes, int type) {
        ToastUtils.showSingleToast(serverMes.getMessage());
        // An error with type 0 still sends a code, so for a password reset a check error is the
        // path that continues.
        if (type == 0) {
            getCode();
        } else {
            ToastUtils.showSingleToast("该用户已经注册");
        }
    }


    private void getCode() {
        String phone = mEtPhone.getText().toString().trim();
        phone = phone.replaceAll("\\s*", "");
        // The country code is taken from the label text, so "+86" becomes "86" once the leading
        // plus is cut.
        String countryCode = mTvPhonetitle.getText().toString().trim();
        if (countryCode.startsWith("+")) {
            countryCode = countryCode.substring(1);
        }

        // The 11-digit length check applies only for country code 86, while the pattern below is
        // applied to every number.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showSingleToast("手机号码不能为空");
            mEtPhone.setFocusable(true);
        } else if (countryCode.equals("86") && phone.length() != 11) {
            ToastUtils.showSingleToast("手机号码长度不对");
        } else {
            // The pattern accepts exactly 11 digits: a 1, then one of 3, 4, 5, 7 or 8, then nine
            // more digits; 13912345678 passes and 12912345678 fails.
            String rule = "^1(3|5|7|8|4)\\d{9}";
            Pattern p = Pattern.compile(rule);
            Matcher m = p.matcher(phone);
            if (!m.matches()) {
                ToastUtils.showSingleToast("您输入的手机号码格式不正确");
            } else {
                // The countdown on the send button starts before the request, whether or not
                // SMSSDK later reports success.
                new CountTimerView(mBtnSend, RegisterActivity.this).start();
                SMSSDK.getVerificationCode(countryCode, phone);
            }
        }
    }

    private void submitCode() {//提交验证码到服务器验证
        String vCode = mEt_put_identify.getText().toString().trim();
        if (TextUtils.isEmpty(vCode)) {
            ToastUtils.showSingleToast("请填写验证码");
        } else {
            // As in getCode, the country code is passed without its leading "+".
            SMSSDK.submitVerificationCode(mTvPhonetitle.getText().toString().trim().replaceFirst("^\\+", ""), mEtPhone.getText().toString().trim().replaceAll("\\s*", ""), vCode);
        }
    }

    /**
     * Only inserted text equal to a single space is replaced by nothing; returning null keeps any
     * other input unchanged, so pasted text containing spaces passes through.
     */
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source.equals(" ")) return "";
            return null;
        }
    };


    String submitPhone;

    /**
     *  提交验证码监听*/
    class SMSSubmitCodeEventHandler extends EventHandler {
        @Override
        public void afterEvent(final int event, final int result, final Object data) {
            // afterEvent may not run on the UI thread, so all view and toast work is posted with
            // runOnUiThread.
            RegisterActivity.this.runOnUiThread(new Runnable() {//主线程更新UI----验证验证码完成
                @Override
                public void run() {
                    if (result == SMSSDK.RESULT_COMPLETE) {
                        switch (event) {
                            case SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE:
                                String phone = mEtPhone.getText().toString().trim().replaceAll("\\s*", "");
                                ToastUtils.showSingleToast("验证成功");
                                // The next screen receives the flow type and the whitespace-free
                                // phone; finish removes this screen so that back does not return
                                // to it.
                                startActivity(new Intent(RegisterActivity.this, RegisterActivityTwo.class).putExtra("reg_or_find", type).putExtra("phone", phone));
                                finish();
                                break;
                        }
                    } else {
                        try {
                            // On failure, data is expected to be a Throwable whose message is
                            // JSON; its detail text is shown if present, and any cast or parse
                            // exception is only logged.
                            final Throwable e = (Throwable) data;
                            e.printStackTrace();
                            JSONObject object = new JSONObject(e.getMessage());
                            String des = object.optString("detail");//错误描述
                            if (!TextUtils.isEmpty(des)) {
                                ToastUtils.showSingleToast(des);
                            }
                        } catch (Exception e) {
                            SMSLog.getInstance().w(e);//此处只记录日志
                        }
                    }
                }
            });
        }
    }


    /**
     * 获取验证码监听*/
    class SMSGetCodeEventHandler extends EventHandler {
        @Override
        public void afterEvent(final int event, final int result, final Object data) {//获取验证码完成
            // Posted to the UI thread for the same reason as in the submit handler.
            RegisterActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (result == SMSSDK.RESULT_COMPLETE) {
                        switch (event) {
                            // Only a completed code request shows the sent toast; the countdown
                            // was already started in getCode.
                            case SMSSDK.EVENT_GET_VERIFICATION_CODE:
                                ToastUtils.showSingleToast("验证码发送成功");
                                break;
                        }
                    } else {
                        // Failures are handled as in the submit handler: the JSON detail from the
                        // Throwable's message is shown as a toast, and otherwise the exception is
                        // only logged.
                        try {
                            final Throwable e = (Throwable) data;
                            e.printStackTrace();
                            JSONObject object = new JSONObject(e.getMessage());
                            String des = object.optString("detail");//错误描述
                            if (!TextUtils.isEmpty(des)) {
                                ToastUtils.showSingleToast(des);
                            }
                        } catch (Exception e) {
                            SMSLog.getInstance().w(e);//此处只记录日志
                        }
                    }


                }
            });
        }
    }
}
