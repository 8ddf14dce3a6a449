/*
 * Drives a button through a one-minute countdown at one-second ticks: each tick disables it and
 * shows the seconds left, and the finish re-enables it with its resend label.
 */
package com.dalvalix.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.format.DateUtils;
import android.widget.Button;

import com.dalvalix.R;

/**
 * Counts a send-code button down for a minute, disabled, before it can send again.
 */
public class CountTimerView extends CountDownTimer {

    private final Button button;
    private final Context context;

    public CountTimerView(Button button, Context context) {
        super(DateUtils.MINUTE_IN_MILLIS, DateUtils.SECOND_IN_MILLIS);
        this.button = button;
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setTextColor(ContextCompat.getColor(context, R.color.enable_t));
        // Integer division truncates, so 59,400 ms left shows 59.
        button.setText(millisUntilFinished / DateUtils.SECOND_IN_MILLIS + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setTextColor(ContextCompat.getColor(context, R.color.white));
        button.setText("重新获取验证码");
    }
}
