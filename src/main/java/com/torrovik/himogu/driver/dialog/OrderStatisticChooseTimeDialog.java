/*
 * Shows a bottom popup where the user picks a start date and an end date for order statistics. The
 * constructor builds two date-picker pages in mViews and shows them in a ViewPager through
 * MyAdapter. Each page's change callback updates the matching Date field and header text. Swiping
 * or calling toChooseTimeType moves the header highlight through changeTab. toShow dims the host
 * window and the dismiss listener undoes it. toDetamine checks both header texts before handing
 * them as strings to the listener set with toSetChooseTimeReturnListener.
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
import com.torrovik.himogu.driver.databinding.OrderStatisticDialogChooseTimeBinding;
import com.torrovik.himogu.driver.utils.DateUtil;
import com.torrovik.himogu.driver.views.OrderStatisticChooseTimeView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderStatisticChooseTimeDialog extends PopupWindow {

    /**
     * Holds the page views in a fixed order: index 0 is the start picker and index 1 is the end
     * picker, which is the numbering changeTab and toChooseTimeType use.
     */
    public List<View> mViews = new ArrayList<>();
    public Activity mContext;
    /**
     * Starts as the date passed in and is replaced whenever the start picker reports a change,
     * parsed with the same year-month-day pattern the header shows.
     */
    public Date defaultStatTime;
    public Date defaultEndTime;
    public OrderStatisticDialogChooseTimeBinding mBinding;
    public ChooseTimeReturnListener mChooseTimeReturnListener;


    public OrderStatisticChooseTimeDialog(@NonNull Activity context, Date statTime, Date endTime) {
        super (context);
        this.mContext = context;
        this.defaultStatTime = statTime;
        this.defaultEndTime = endTime;
        // Inflated with no parent because a PopupWindow has none; the window's own width and
        // height are set just below instead.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_statistic_dialog_choose_time, null, false);
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // On older Android versions, a PopupWindow closes on an outside touch only if it has a
        // background, so an empty drawable is set.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopWindowAnim);  //设置PopupWindow进入和退出动画
        // Resets the window alpha set to 0.7 in toShow, so every way the popup closes (outside
        // touch, cancel, confirm or a second toShow) brings the host screen back to full opacity.
        setOnDismissListener(() -> {
            WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();
            attributes.alpha = 1.0f;
            mContext.getWindow().setAttributes(attributes);
        });

        // Makes this popup's public methods available to the layout's binding expressions.
        mBinding.setPresenter(this);
        OrderStatisticChooseTimeView startTimeView = new OrderStatisticChooseTimeView(context, defaultStatTime, new OrderStatisticChooseTimeView.TimeChangeListener() {
            @Override
            public void timeChange(String time) {
                // The picker passes the date as text in the header's pattern, so the same string
                // is parsed into the Date field and shown in the header as it is.
                defaultStatTime = DateUtil.getDate(time, "yyyy年MM月dd日");
                mBinding.dialogChooseTimeStart.setText(time);
            }
        });
        mBinding.dialogChooseTimeStart.setText(DateUtil.getStringByFormat(defaultStatTime, "yyyy年MM月dd日"));

        OrderStatisticChooseTimeView endTimeView = new OrderStatisticChooseTimeView(context, defaultEndTime, new OrderStatisticChooseTimeView.TimeChangeListener() {
            @Override
            public void timeChange(String time) {
                defaultEndTime = DateUtil.getDate(time, "yyyy年MM月dd日");
                mBinding.dialogChooseTimeEnd.setText(time);
            }
        });
        mBinding.dialogChooseTimeEnd.setText(DateUtil.getStringByFormat(defaultEndTime, "yyyy年MM月dd日"));
        mViews.add(startTimeView);
        mViews.add(endTimeView);
        // Set after both views are added, because getCount reads the size of mViews.
        mBinding.viewpager.setAdapter(new MyAdapter());

        setListener();
    }

    private void setListener() {
        mBinding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opening on page 0 makes the start header the highlighted one when the popup first
        // appears.
        toChooseTimeType(0);
    }


    /**
     * Colours the active header with the accent colour and the other one gray; a position other
     * than 0 or 1 leaves both unchanged.
     */
    private void changeTab(int position) {
        switch (position) {
            case 0 :
                mBinding.dialogChooseTimeStart.setTextColor(mContext.getResources().getColor(R.color.color_ed6c00));
                mBinding.dialogChooseTimeEnd.setTextColor(mContext.getResources().getColor(R.color.textcolorgray));
                break;
            case 1 :
                mBinding.dialogChooseTimeEnd.setTextColor(mContext.getResources().getColor(R.color.color_ed6c00));
                mBinding.dialogChooseTimeStart.setTextColor(mContext.getResources().getColor(R.color.textcolorgray));
                break;
        }
    }

    /**
     * Works as a toggle: if the popup is hidden, it is shown at the bottom of the window that
     * holds view and the Activity is dimmed to alpha 0.7; if it is already showing, it is
     * dismissed.
     */
    public void toShow(View view) {
        if (!isShowing()) {
            showAtLocation(view, Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();
            attributes.alpha = 0.7f;
            mContext.getWindow().setAttributes(attributes);
        } else {
            dismiss();
        }
    }

    public void toChooseTimeType(int position) {
        // setCurrentItem fires onPageSelected only when the page really changes, so changeTab is
        // also called directly for the case where the page is already current.
        mBinding.viewpager.setCurrentItem(position);
        changeTab(position);
    }

    /**
     * The checks run in order: empty start, empty end, either text not parseable, start later than
     * end. The first one that fails shows a toast. Empty or unparseable text returns early and
     * leaves the popup open. After the order comparison, the popup is dismissed whether or not the
     * listener was called.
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
        // The comparison uses millisecond values, so equal start and end dates pass and a
        // single-day range is accepted.
        if (DateUtil.getDate(mBinding.dialogChooseTimeStart.getText().toString(), "yyyy年MM月dd日") == null || DateUtil.getDate(mBinding.dialogChooseTimeEnd.getText().toString(), "yyyy年MM月dd日") == null) {
            ToastHelper.showToast(mContext, "时间格式不正确，请重试");
            return;
        } else if (DateUtil.getDate(mBinding.dialogChooseTimeStart.getText().toString(), "yyyy年MM月dd日").getTime() > DateUtil.getDate(mBinding.dialogChooseTimeEnd.getText().toString(), "yyyy年MM月dd日").getTime()) {
            ToastHelper.showToast(mContext, "开始时间不能大于结束时间");
        } else {
            // Requires a listener registered beforehand through toSetChooseTimeReturnListener; it
            // gets the header strings, not Date objects.
            mChooseTimeReturnListener.ChooseTimeReturn(mBinding.dialogChooseTimeStart.getText().toString(), mBinding.dialogChooseTimeEnd.getText().toString());
        }
        dismiss();
    }

    public void toCancel() {
        dismiss();
    }


    /**
     * Returns the same two prebuilt views each time. instantiateItem adds a view to the container
     * and returns the view itself, which is why isViewFromObject compares by identity. destroyItem
     * removes the view so it can be added again later.
     */
    public class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(mViews.get(position));
            return mViews.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(mViews.get(position));
        }
    }

    public interface ChooseTimeReturnListener {
        void ChooseTimeReturn(String startTime, String endTime);
    }

    public void toSetChooseTimeReturnListener(ChooseTimeReturnListener mChooseTimeReturnListener) {
        this.mChooseTimeReturnListener = mChooseTimeReturnListener;
    }


}
