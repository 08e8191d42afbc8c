package com.torrovik.himogu.driver.views.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * WheelYearPicker[Provide wheel year data account to the {@link WheelPicker}]
 */

public class WheelYearPicker extends WheelPicker implements IWheelYearPicker {
    /**
     * The year list is inclusive on both ends and a year's item index is year minus mYearStart.
     * For example, 1900..2100 gives 201 items.
     */
    public int mYearStart = 1900;
    public int mYearEnd = 2100;
    public String mSelectedYear;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attr) {
        super(context, attr);
        updateYears();
        // The selected year is kept as text with a "年" suffix, because updateSelectedYear cuts the
        // number off just before it.
        mSelectedYear = Calendar.getInstance().get(Calendar.YEAR) + "年";
        updateSelectedYear();
    }

    private void updateSelectedYear() {
        // For example, "2024年" with mYearStart 1900 gives index 124. A string without "年" makes
        // substring throw.
        int index = Integer.parseInt(mSelectedYear.substring(0, mSelectedYear.indexOf("年"))) - mYearStart;
        setSelectedItemPosition(index);
    }

    private void updateYears() {
        List<String> yearList = new ArrayList<>();
        for (int i = mYearStart; i <= mYearEnd; i++)
            yearList.add(i + "年");
        super.setData(yearList);
    }

    /**
     * Get current selected year
     * <p>
     * Note that this currently selected year may not be identical with which was set by
     * {@link IWheelYearPicker#setSelectedYear(int)}</p>
     *
     * @return current selected item data
     */
    @Override
    public String getCurrentYear() {
        return String.valueOf(getData().get(getCurrentItemPosition()));
    }

    /**
     * Get selected year
     *
     * @return selected year
     */
    @Override
    public String getSelectedYear() {
        return mSelectedYear;
    }

    /**
     * Get end year
     *
     * @return end year
     */
    @Override
    public int getYearEnd() {
        return mYearEnd;
    }

    /**
     * Get start year
     *
     * @return start year
     */
    @Override
    public int getYearStart() {
        return mYearStart;
    }

    /**
     * Blocked so the items always stay the generated year range. updateYears bypasses this through
     * super.setData.
     */
    @Override
    public void setData(List data) {
        throw new UnsupportedOperationException("You can not invoke setData in WheelYearPicker");
    }

    /**
     * Set selected year
     *
     * @param selectedYear year which you want to set
     */
    @Override
    public void setSelectedYear(int selectedYear) {
        mSelectedYear = selectedYear + "年";
        updateSelectedYear();
    }

    /**
     * Set the end year
     *
     * @param yearEnd end year
     */
    @Override
    public void setYearEnd(int yearEnd) {
        // Unlike the other setters, this does not capture and reapply the current selection.
        mYearEnd = yearEnd;
        updateYears();
    }

    /**
     * Set start year && end year
     *
     * @param yearStart start year
     * @param yearEnd   end year
     */
    @Override
    public void setYearFrame(int yearStart, int yearEnd) {
        this.mYearStart = yearStart;
        this.mYearEnd = yearEnd;
        // The current year is read before the list is rebuilt, so the same year stays selected
        // after the indexes shift.
        mSelectedYear = getCurrentYear();
        updateYears();
        updateSelectedYear();
    }

    /**
     * Set the start year
     *
     * @param yearStart start year
     */
    @Override
    public void setYearStart(int yearStart) {
        this.mYearStart = yearStart;
        // Changing the start shifts every index, so the year in view is captured first and
        // selected again afterwards.
        mSelectedYear = getCurrentYear();
        updateYears();
        updateSelectedYear();
    }
}
