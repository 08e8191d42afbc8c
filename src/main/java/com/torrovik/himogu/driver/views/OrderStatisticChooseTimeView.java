/*
 * A date chooser made of three equal-width pickers in one row, for year, month and day. The year
 * range runs from ten years before the current year, or from the default date's year if that is
 * earlier, up to the current year or the default year if that is later. Changing the year or the
 * month rebuilds the day list for that month and keeps the chosen day where it fits. Each index
 * stands for a value: the year is mStartYear plus the index, the month index is Calendar's
 * zero-based month, and the day is the index plus one. After each pick, the three labels are
 * joined and sent to the listener.
 */
package com.torrovik.himogu.driver.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Year, month and day pickers side by side, for one date of the statistics filter. Each change
 * reports the date as "yyyy年MM月dd日" to the TimeChangeListener.
 */
public class OrderStatisticChooseTimeView extends LinearLayout {

    /**
     * Years offered before the current one.
     */
    public static final int YEARS_BACK = 10;

    public OrderSettingPickerView mYearPicker;
    public OrderSettingPickerView mMonthPicker;
    public OrderSettingPickerView mDayPicker;
    /**
     * Index i holds year mStartYear + i, so a year picker index becomes a year by adding
     * mStartYear.
     */
    public List<String> years = new ArrayList<>();
    /**
     * Index i is Calendar month i (0 = January), so Calendar.MONTH works as the index with no
     * shift.
     */
    public List<String> months = new ArrayList<>();
    public int mStartYear;
    public TimeChangeListener mTimeChangeListener;

    public interface TimeChangeListener {
        void timeChange(String time);
    }

    /**
     * Opens on defaultDate (today when null); the listener is called only when the user picks.
     */
    public OrderStatisticChooseTimeView(Context context, Date defaultDate, TimeChangeListener timeChangeListener) {
        super(context);
        mTimeChangeListener = timeChangeListener;
        setOrientation(HORIZONTAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setMinimumHeight((int) (180 * getResources().getDisplayMetrics().density));

        // The current year is read before the calendar moves to defaultDate, so the range covers
        // both years. Example: current year Y and default year Y-15 give a start of min(Y-10,
        // Y-15) = Y-15 and an end of Y. A default year of Y+2 gives Y-10 to Y+2.
        Calendar calendar = Calendar.getInstance();
        int endYear = calendar.get(Calendar.YEAR);
        if (defaultDate != null) {
            calendar.setTime(defaultDate);
        }
        int year = calendar.get(Calendar.YEAR);
        mStartYear = Math.min(endYear - YEARS_BACK, year);
        endYear = Math.max(endYear, year);
        for (int i = mStartYear; i <= endYear; i++) {
            years.add(i + "年");
        }
        for (int i = 1; i <= 12; i++) {
            months.add(pad(i) + "月");
        }

        mYearPicker = addPicker(context);
        mMonthPicker = addPicker(context);
        mDayPicker = addPicker(context);
        mYearPicker.setData(years, false);
        mMonthPicker.setData(months, false);
        // The year and the month must be selected before updateDays, because it builds the day
        // list from both pickers' mCurrentSelected.
        mYearPicker.setSelected(year - mStartYear);
        mMonthPicker.setSelected(calendar.get(Calendar.MONTH));
        updateDays(calendar.get(Calendar.DAY_OF_MONTH));

        // The listeners are set last, so the selections made during setup cannot reach them.
        mYearPicker.setOnSelectListener(text -> {
            // The old day is read before the day list is rebuilt, so a change from a 31-day month
            // to a 30-day month keeps day 30 instead of jumping back to the first day.
            updateDays(getSelectedDay());
            notifyTimeChange();
        });
        mMonthPicker.setOnSelectListener(text -> {
            updateDays(getSelectedDay());
            notifyTimeChange();
        });
        mDayPicker.setOnSelectListener(text -> notifyTimeChange());
    }

    private OrderSettingPickerView addPicker(Context context) {
        OrderSettingPickerView picker = new OrderSettingPickerView(context);
        addView(picker, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return picker;
    }

    /**
     * Rebuilds the day list for the selected year and month, keeping the day where the month has
     * it (31 becomes 30 in April).
     */
    private void updateDays(int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field, so getActualMaximum depends only on the year and month set
        // here, with leap years counted (February has 29 or 28 days).
        calendar.clear();
        calendar.set(mStartYear + mYearPicker.mCurrentSelected, mMonthPicker.mCurrentSelected, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= maxDay; i++) {
            days.add(pad(i) + "日");
        }
        mDayPicker.setData(days, false);
        // The day is clamped to 1..maxDay, then turned into a zero-based index. Example: day 31 in
        // a 30-day month gives min(31, 30) - 1 = index 29.
        mDayPicker.setSelected(Math.min(Math.max(day, 1), maxDay) - 1);
    }

    private int getSelectedDay() {
        return mDayPicker.mCurrentSelected + 1;
    }

    private void notifyTimeChange() {
        if (mTimeChangeListener != null) {
            // The message is the three pickers' current labels joined with no separator, in year,
            // month, day order.
            mTimeChangeListener.timeChange(mYearPicker.getCurrent() + mMonthPicker.getCurrent() + mDayPicker.getCurrent());
        }
    }

    private static String pad(int value) {
        // A fixed locale keeps the digits ASCII whatever the device locale. "%02d" turns 3 into
        // "03", so months and days are always two digits.
        return String.format(Locale.CHINA, "%02d", value);
    }
}
