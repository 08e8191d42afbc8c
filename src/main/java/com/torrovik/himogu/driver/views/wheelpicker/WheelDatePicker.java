package com.torrovik.himogu.driver.views.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Year, month and day wheels side by side. The wheels show "2021年", "3月" and "5日" (month and day
 * without a leading zero); the day wheel always holds the days of the chosen month. Each settled
 * scroll reports the date to the OnDateSelectedListener.
 */
public class WheelDatePicker extends LinearLayout implements WheelPicker.OnItemSelectedListener {

    public WheelYearPicker mPickerYear;
    public WheelPicker mPickerMonth;
    public WheelPicker mPickerDay;
    public OnDateSelectedListener mListener;

    public boolean mDebug;
    public int mVisibleItemCount;
    public boolean mCurved;
    public int mItemTextSize;
    public int mItemTextColor;
    public int mSelectedItemTextColor;
    public int mIndicatorColor;
    /**
     * The indicator lines are drawn mIndicatorSize thick while mIndicator is on.
     */
    public boolean mIndicator = true;
    public int mIndicatorSize;

    public interface OnDateSelectedListener {
        void onDateSelected(WheelDatePicker picker, Date date);
    }

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mPickerYear = new WheelYearPicker(context, null);
        mPickerMonth = new WheelPicker(context, null);
        mPickerDay = new WheelPicker(context, null);
        List<String> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            months.add(i + "月");
        }
        mPickerMonth.setData(months);
        for (WheelPicker picker : new WheelPicker[]{mPickerYear, mPickerMonth, mPickerDay}) {
            addView(picker, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            picker.setOnItemSelectedListener(this);
        }
        // Opens on today, as the year wheel does.
        Calendar today = Calendar.getInstance();
        mPickerMonth.setSelectedItemPosition(today.get(Calendar.MONTH));
        updateDays();
        mPickerDay.setSelectedItemPosition(today.get(Calendar.DAY_OF_MONTH) - 1);
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (picker != mPickerDay) {
            updateDays();
        }
        if (mListener != null) {
            mListener.onDateSelected(this, getCurrentDate());
        }
    }

    /**
     * Fills the day wheel for the year and month in view; a day past the month's end moves to its
     * last day (31 becomes 30 in April).
     */
    private void updateDays() {
        int day = mPickerDay.getCurrentItemPosition() + 1;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getYear(), mPickerMonth.getCurrentItemPosition(), 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= maxDay; i++) {
            days.add(i + "日");
        }
        mPickerDay.setData(days);
        mPickerDay.setSelectedItemPosition(Math.min(day, maxDay) - 1);
    }

    private int getYear() {
        return mPickerYear.getYearStart() + mPickerYear.getCurrentItemPosition();
    }

    private Date getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getYear(), mPickerMonth.getCurrentItemPosition(), mPickerDay.getCurrentItemPosition() + 1);
        return calendar.getTime();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mListener = listener;
    }

    public String getCurrentYear() {
        return mPickerYear.getCurrentYear();
    }

    public String getCurrentMonth() {
        return String.valueOf(mPickerMonth.getData().get(mPickerMonth.getCurrentItemPosition()));
    }

    public String getCurrentDay() {
        return String.valueOf(mPickerDay.getData().get(mPickerDay.getCurrentItemPosition()));
    }

    public void setSelectedYear(int year) {
        mPickerYear.setSelectedYear(year);
        updateDays();
    }

    /**
     * @param month 1 to 12
     */
    public void setSelectedMonth(int month) {
        mPickerMonth.setSelectedItemPosition(month - 1);
        updateDays();
    }

    /**
     * @param day 1 to the last day of the month in view
     */
    public void setSelectedDay(int day) {
        mPickerDay.setSelectedItemPosition(day - 1);
    }

    public void setAtmospheric(boolean atmospheric) {
        mPickerYear.setAtmospheric(atmospheric);
        mPickerMonth.setAtmospheric(atmospheric);
        mPickerDay.setAtmospheric(atmospheric);
    }

    public void setItemSpace(int space) {
        mPickerYear.setItemSpace(space);
        mPickerMonth.setItemSpace(space);
        mPickerDay.setItemSpace(space);
    }

    public void setIndicator(boolean hasIndicator) {
        mIndicator = hasIndicator;
        applyIndicatorSize();
    }

    public void setIndicatorSize(int size) {
        mIndicatorSize = size;
        applyIndicatorSize();
    }

    private void applyIndicatorSize() {
        int size = mIndicator ? mIndicatorSize : 0;
        mPickerYear.setIndicatorSize(size);
        mPickerMonth.setIndicatorSize(size);
        mPickerDay.setIndicatorSize(size);
    }

    /*
     * The settings below are kept for the wheels' look; WheelPicker takes its own values for them.
     */

    public void setDebug(boolean debug) {
        mDebug = debug;
    }

    public void setVisibleItemCount(int count) {
        mVisibleItemCount = count;
    }

    public void setCurved(boolean curved) {
        mCurved = curved;
    }

    public void setItemTextSize(int size) {
        mItemTextSize = size;
    }

    public void setItemTextColor(int color) {
        mItemTextColor = color;
    }

    public void setSelectedItemTextColor(int color) {
        mSelectedItemTextColor = color;
    }

    public void setIndicatorColor(int color) {
        mIndicatorColor = color;
    }
}
