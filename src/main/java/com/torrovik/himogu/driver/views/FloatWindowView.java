/*
 * Floating status badge that shows a state label and a description line which fades in and out
 * without end. While fading, the description alternates between the online time and an action
 * hint, swapped inside the repeat callback. setState picks the label and hint from a state code,
 * and setOnlineTime stores the latest time, drawing it only while the time side is showing.
 */
package com.torrovik.himogu.driver.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrovik.himogu.driver.R;

public class FloatWindowView extends LinearLayout {
    public String state;
    public String onlineTime = "00:00";
    public String operateDesc = "点击回首页";
    public Animation animation;
    public TextView tvState;
    public TextView tvDesc;
    /**
     * True while the description line shows the online time rather than the hint.
     */
    public boolean showTime = false ;
    /**
     * Counts fade halves: with reverse mode each repeat is one fade-out or one fade-in of 2200 ms.
     */
    public int repeatCount = 0 ;
    public boolean animationStart = false;
    public Context mContext;

    public FloatWindowView(Context context) {
        super(context);
        init(context);
    }

    public FloatWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloatWindowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.view_float_window, this);

        tvState = view.findViewById(R.id.tv_state);
        tvDesc = view.findViewById(R.id.tv_desc);

        // Fades from full opacity to 0.1 and, through REVERSE, back again, forever.
        animation = new AlphaAnimation(1,0.1f);
        animation.setDuration(2200);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animationStart = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                repeatCount ++;
                // every full fade cycle swaps between online time and the hint
                if (repeatCount%2 == 1){
                    showTime = !showTime;
                    if (showTime){
                        tvDesc.setText(onlineTime);
                    }else {
                        tvDesc.setText(operateDesc);
                    }
                }
                // Keeps the counter bounded; because 100 is even, the next repeat is 1 and the
                // odd/even rhythm is unchanged.
                if (repeatCount == 100){
                    repeatCount = 0;
                }
            }
        });

    }

    public String getState() {
        return state;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setState(String state) {
        this.state = state;
        operateDesc = "点击回首页";
        // Any code other than the three listed, including null, keeps this default label and the
        // default hint.
        String stateStr = "下班中";
        if (TextUtils.equals(state,"DSS0001")){
            stateStr = "上班中";
            operateDesc = "长按休息";
        } else if (TextUtils.equals(state,"DSS0002")){
            stateStr = "服务中";
        } else if (TextUtils.equals(state,"DSS0003")){
            stateStr = "休息中";
            operateDesc = "长按上班";
        }
        tvState.setText(stateStr);
        // The animation is attached only until its start callback has run.
        if (!animationStart){
            tvDesc.setAnimation(animation);
        }
        // While the time is showing, the new hint waits for the next swap.
        if (!showTime){
            tvDesc.setText(operateDesc);
        }

    }

    public void setOnlineTime(String onlineTime) {
            this.onlineTime = onlineTime;
            // The value is always stored, so the next swap to the time side shows the latest one.
            if (showTime) {
                tvDesc.setText(onlineTime);
            }
    }

}
