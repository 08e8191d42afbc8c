/*
 * Full-screen filter popup for statistics that picks a record type and one of four month ranges:
 * the current month, or one, two or three months back. The constructor and setFilterTime check the
 * radio button for a position from 1 to 4. setFilterType marks one of three type views as
 * selected. onConfirm reads the checked month, turns it into start and end dates through
 * CalendarUtil, passes type, dates and position to the listener, and then dismisses. onReset
 * restores "no type" and the current month.
 */
package com.torrovik.himogu.driver.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.databinding.DialogStatisticFilterBinding;
import com.torrovik.himogu.driver.utils.CalendarUtil;

import java.util.Calendar;
import java.util.Date;

public class StatisticFilterWindow extends PopupWindow {
    /**
     * Type codes handed to setFilterType and passed on to the listener. FilterTypeNone selects the
     * all-types view.
     */
    public static final int FilterTypeNone = -1, FilterTypeOther = 0, FilterTypeWallet = 1;
    public DialogStatisticFilterBinding mBinding;
    /**
     * choosePosition 1 to 4 matches the four month buttons in order. filterType holds one of the
     * constants above and stays 0, which is FilterTypeOther, until setFilterType is called.
     */
    public int filterType, choosePosition;
    /**
     * Set only in onConfirm, and only when a listener is set.
     */
    public Date startTime, endTime;
    public OnConfirmListener mListener;

    public StatisticFilterWindow(Context context, int choosePosition) {
        super(context);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_statistic_filter, null, false);
        mBinding.setView(this);
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(null);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        Calendar mCalendars = java.util.Calendar.getInstance();
        mCalendars.add(Calendar.MONTH, -1);
        this.choosePosition = choosePosition;
        // A position outside 1 to 4 leaves no month button checked.
        switch (choosePosition) {
            case 1:
                mBinding.orderFilterTimeToday.setChecked(true);
                break;
            case 2:
                mBinding.orderFilterTimeWeek.setChecked(true);
                break;
            case 3:
                mBinding.orderFilterTimeMonth.setChecked(true);
                break;
            case 4:
                mBinding.orderFilterTimeThreemonth.setChecked(true);
                break;
        }
        initView();
    }

    public void setFilterType(int type) {
        filterType = type;
        // Each of the three constants selects exactly one view, and any other value selects none.
        mBinding.typeAll.setSelected(type == FilterTypeNone);
        mBinding.typeWallet.setSelected(type == FilterTypeWallet);
        mBinding.typeOther.setSelected(type == FilterTypeOther);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // The first button always stands for the current month. The other three show month
        // numbers.
        mBinding.orderFilterTimeToday.setText("本月");
        // Calendar.MONTH counts from zero, so the +1 turns, for example, a Calendar in March
        // (MONTH 2) into 3 before the month suffix is added.
        mBinding.orderFilterTimeWeek.setText(CalendarUtil.getDateOfMonthBefore(new Date(), -1).get
                (Calendar.MONTH) + 1 + "月");
        mBinding.orderFilterTimeMonth.setText(CalendarUtil.getDateOfMonthBefore(new Date(), -2).get
                (Calendar.MONTH) + 1 + "月");
        mBinding.orderFilterTimeThreemonth.setText(CalendarUtil.getDateOfMonthBefore(new Date(), -3)
                .get(Calendar.MONTH) + 1 + "月");
    }

    public void onReset() {
        // Reset clears the type selection and goes back to position 1, the current month.
        setFilterType(FilterTypeNone);
        choosePosition = 1;
        mBinding.orderFilterTimeToday.setChecked(true);
    }

    public void setFilterTime(int time) {
        choosePosition = time;
        switch (choosePosition) {
            case 1:
                mBinding.orderFilterTimeToday.setChecked(true);
                break;
            case 2:
                mBinding.orderFilterTimeWeek.setChecked(true);
                break;
            case 3:
                mBinding.orderFilterTimeMonth.setChecked(true);
                break;
            case 4:
                mBinding.orderFilterTimeThreemonth.setChecked(true);
                break;
        }
    }

    public void onConfirm() {
        if (mListener != null) {
            // Defaults to 1 when no month button is checked, so an empty selection filters on the
            // current month.
            int mDayType = 1;
            if (!mBinding.orderFilterTimeToday.isChecked()) {
                if (mBinding.orderFilterTimeWeek.isChecked()) {
                    mDayType = 2;
                } else if (mBinding.orderFilterTimeMonth.isChecked()) {
                    mDayType = 3;
                } else if (mBinding.orderFilterTimeThreemonth.isChecked()) {
                    mDayType = 4;
                }
            }
            switch (mDayType) {
                case 1:
                    // The current month uses the present moment as its end. In the other cases the
                    // boolean passed to getDateOfMonthLater is true for startTime and false for
                    // endTime, with the same month offset for both.
                    endTime = new Date();
                    startTime = CalendarUtil.getDateOfMonthLater(new Date(), true, 0);
                    break;
                case 2:
                    endTime = CalendarUtil.getDateOfMonthLater(new Date(), false, -1);
                    startTime = CalendarUtil.getDateOfMonthLater(new Date(), true, -1);
                    break;
                case 3:
                    endTime = CalendarUtil.getDateOfMonthLater(new Date(), false, -2);
                    startTime = CalendarUtil.getDateOfMonthLater(new Date(), true, -2);
                    break;
                case 4:
                    endTime = CalendarUtil.getDateOfMonthLater(new Date(), false, -3);
                    startTime = CalendarUtil.getDateOfMonthLater(new Date(), true, -3);
                    break;
            }
            // Repeats the same scan of checked buttons as mDayType, so type always equals
            // mDayType.
            int type = 1;
            if (!mBinding.orderFilterTimeToday.isChecked()) {
                if (mBinding.orderFilterTimeWeek.isChecked()) {
                    type = 2;
                } else if (mBinding.orderFilterTimeMonth.isChecked()) {
                    type = 3;
                } else if (mBinding.orderFilterTimeThreemonth.isChecked()) {
                    type = 4;
                }
            }
            choosePosition = type;
            // The listener gets the type code as last set, the two dates, and the month position
            // from 1 to 4.
            mListener.onConfirm(filterType, startTime, endTime, type);
        }
        // Dismisses even when no listener is set, and in that case no dates are computed.
        dismiss();
    }

    public void setOnConfirmListener(OnConfirmListener mListener) {
        this.mListener = mListener;
    }

    public interface OnConfirmListener {
        void onConfirm(int type, Date startTime, Date endTime, int typeTime);
    }

}
