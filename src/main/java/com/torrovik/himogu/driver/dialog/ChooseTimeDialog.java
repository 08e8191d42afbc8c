/*
 * Shows a bottom popup that lets the user pick a start and an end time of day, one per page of a
 * ViewPager. Each ChooseTimeView reports time changes back into the matching label in the binding,
 * and the page selection decides which label is highlighted. toShow dims the host activity and the
 * dismiss listener restores it. toDetamine reads both labels, splits a range that crosses midnight
 * into two ranges, and passes the result to the listener registered through
 * toSetChooseTimeReturnListener, which must be set before confirming.
 */
package com.torrovik.himogu.driver.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.databinding.DialogChooseTimeBinding;
import com.torrovik.himogu.driver.utils.DateUtil;
import com.torrovik.himogu.driver.views.ChooseTimeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择时间
 *
 */
public class ChooseTimeDialog extends PopupWindow {

    /**
     * Pages of the pager in order: index 0 holds the start picker and index 1 the end picker,
     * matching the positions used by changeTab and toChooseTimeType.
     */
    public List<View> mViews = new ArrayList<>();
    public ChooseTimeView startTimeView, endTimeView;

    public DialogChooseTimeBinding mBinding;
    public Activity mContext;

    /**
     * Shown as the heading text of the popup; the constructor only displays it.
     */
    public String orderSettingType;
    public String defaultStatTime;
    public String defaultEndTime;

    public ChooseTimeReturnListener mChooseTimeReturnListener;

    /**
     * The default times are written straight into the labels, so they need to be in "HH:mm" form
     * for toDetamine to parse them.
     */
    public ChooseTimeDialog(@NonNull Activity context, String orderSettingType, String defaultStatTime, String defaultEndTime) {
        super(context);
        this.mContext = context;
        this.orderSettingType = orderSettingType;
        this.defaultStatTime = defaultStatTime;
        this.defaultEndTime = defaultEndTime;
        /*布局*/
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_time, null, false);
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopWindowAnim);
        // Undoes the 0.7 dimming applied in toShow, whichever way the popup is closed (cancel,
        // confirm, outside touch or a second toShow call).
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity(ChooseTimeDialog.this).getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity(ChooseTimeDialog.this).getWindow().setAttributes(lp);
            }
        });

        mBinding.setPresenter(this);
        // Each picker writes its new value into its own label, so the labels, not the pickers, are
        // what toDetamine later reads.
        startTimeView = new ChooseTimeView(context, defaultStatTime, new ChooseTimeView.TimeChangeListener() {
            @Override
            public void timeChange(String time) {
                getBinding(ChooseTimeDialog.this).dialogChooseTimeStart.setText(time);
                judgeData();
            }
        });
        mBinding.dialogChooseTimeStart.setText(defaultStatTime);

        endTimeView = new ChooseTimeView(context, defaultEndTime, new ChooseTimeView.TimeChangeListener() {
            @Override
            public void timeChange(String time) {
                getBinding(ChooseTimeDialog.this).dialogChooseTimeEnd.setText(time);
                judgeData();
            }
        });
        mBinding.dialogChooseTimeEnd.setText(defaultEndTime);
        judgeData();
        mViews.add(startTimeView);
        mViews.add(endTimeView);
        mBinding.orderSettingType.setText(orderSettingType);
        // The pages must be in mViews before the adapter is set, because getCount reads that
        // list's size.
        mBinding.viewpager.setAdapter(new MyAdapter());
        setListener();
    }

    private void setListener() {
        mBinding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            //页面选择时触发
            @Override
            public void onPageSelected(int position) {
                changeTab(position);
            }

            //当页面在滚动时触发
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            //当页面滚动状态改变时触发
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Starts on the start-time page with the start label highlighted.
        toChooseTimeType(0);
    }


    /**
     * Highlights the label of the given page in orange and greys the other one; any value other
     * than 0 or 1 leaves both colours unchanged.
     */
    public void changeTab(int num) {
        switch (num) {
            case 0:
                mBinding.dialogChooseTimeStart.setTextColor(mContext.getResources().getColor(R.color.color_ed6c00));
                mBinding.dialogChooseTimeEnd.setTextColor(mContext.getResources().getColor(R.color.textcolorgray));
                break;
            case 1:
                mBinding.dialogChooseTimeEnd.setTextColor(mContext.getResources().getColor(R.color.color_ed6c00));
                mBinding.dialogChooseTimeStart.setTextColor(mContext.getResources().getColor(R.color.textcolorgray));
                break;
        }
    }

    /**
     * Only resets the two fixed captions; it does not compare or check the times.
     */
    public void judgeData() {
        mBinding.dialogChooseTimeButton.setText("至");
        mBinding.dialogChooseStarttimeButton.setText("从");
    }

    public void toCancel() {
        dismiss();
    }

    /**
     * Both times are parsed as "HH:mm". If the start is later than the end, the range is taken to
     * run past midnight and is split: start 22:00, end 06:00 gives (22:00, 23:59, 00:00, 06:00).
     * Otherwise, including equal times, one range is returned with empty second values: 08:00 to
     * 18:00 gives (08:00, 18:00, "", "").
     */
    public void toDetamine() {
        if (TextUtils.isEmpty(mBinding.dialogChooseTimeStart.getText().toString())) {
            ToastHelper.showToast(mContext, "开始时间格式不正确");
            return;
        }
        if (TextUtils.isEmpty(mBinding.dialogChooseTimeEnd.getText().toString())) {
            ToastHelper.showToast(mContext, "结束时间格式不正确");
            return;
        }

        if (DateUtil.getDate(mBinding.dialogChooseTimeStart.getText().toString(), "HH:mm").getTime() > DateUtil.getDate(mBinding.dialogChooseTimeEnd.getText().toString(), "HH:mm").getTime()) {
            mChooseTimeReturnListener.ChooseTimeReturn(mBinding.dialogChooseTimeStart.getText().toString(), "23:59", "00:00", mBinding.dialogChooseTimeEnd.getText().toString());
        } else {
            mChooseTimeReturnListener.ChooseTimeReturn(mBinding.dialogChooseTimeStart.getText().toString(), mBinding.dialogChooseTimeEnd.getText().toString(), "", "");
        }
        judgeData();
        dismiss();
    }


    /**
     * Moves the pager and sets the highlight directly, so the colours are right even when the page
     * does not change and onPageSelected does not fire.
     */
    public void toChooseTimeType(int num) {
        mBinding.viewpager.setCurrentItem(num);
        changeTab(num);
    }


    public void toSetChooseTimeReturnListener(ChooseTimeReturnListener listener) {
        this.mChooseTimeReturnListener = listener;
    }

    /**
     * The second pair is empty unless the chosen range crosses midnight.
     */
    public interface ChooseTimeReturnListener {
        void ChooseTimeReturn(String startFirst, String endFirst, String startSecond, String endSecond);
    }

    /**
     * Acts as a toggle: a call while the popup is showing closes it instead of showing it again.
     */
    public void toShow(View view) {
        if (!isShowing()) {
            this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams lp = mContext.getWindow()
                    .getAttributes();
            lp.alpha = 0.7f;
            mContext.getWindow().setAttributes(lp);
        } else {
            this.dismiss();
        }
    }


    /**
     * Serves the two prebuilt views in mViews instead of creating new ones.
     */
    public class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return getViews(ChooseTimeDialog.this).size();
        }

        // 判断View和Object的对应关系
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return (arg0 == arg1);
        }

        // 初始化，item初始化到ViewPager里面
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view itself is returned as the page key, so isViewFromObject can compare by
            // identity.
            container.addView((View) getViews(ChooseTimeDialog.this).get(position));
            return getViews(ChooseTimeDialog.this).get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) getViews(ChooseTimeDialog.this).get(position));
        }

    }


    /**
     * Static accessors used by the inner adapter and the anonymous listeners to reach the dialog's
     * fields.
     */
    public static List getViews(ChooseTimeDialog chooseTimeDialog) {
        return chooseTimeDialog.mViews;
    }

    public static DialogChooseTimeBinding getBinding(ChooseTimeDialog chooseTimeDialog) {
        return chooseTimeDialog.mBinding;
    }

    public static Activity getActivity(ChooseTimeDialog chooseTimeDialog) {
        return chooseTimeDialog.mContext;
    }
}
