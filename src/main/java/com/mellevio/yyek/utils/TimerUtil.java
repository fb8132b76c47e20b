/*
 * Drives a verification-code button as a countdown. Every 1000 ms the TextView shows the whole
 * seconds left, and onFinish restores the label, colour and background and makes it clickable
 * again. This class never disables clicking itself.
 */
package com.mellevio.yyek.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.mellevio.yyek.R;

public class TimerUtil extends CountDownTimer {
    private TextView btn;

    /**
     * millisInFuture is the total duration in ms; ticks come every 1000 ms.
     */
    public TimerUtil(long millisInFuture,TextView btn) {
        // 总时长,计时的时间间隔
        super(millisInFuture, 1000);
        this.btn = btn;
    }
    @Override
    public void onFinish() {//计时完毕时触发
        btn.setText("获取验证码");
        btn.setTextColor(Color.parseColor("#F46151"));
        btn.setClickable(true);
        btn.setBackgroundResource(R.drawable.btn_clicked);
    }

    @Override
    public void onTick(long millisUntilFinished){//计时过程显示
        // Integer division truncates, so 59,800 ms left shows as "59 s".
        int lastTime= Integer.parseInt(millisUntilFinished / 1000 + "");
        btn.setText(lastTime+" s");
    }



}
