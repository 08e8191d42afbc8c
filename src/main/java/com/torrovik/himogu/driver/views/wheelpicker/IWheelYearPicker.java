package com.torrovik.himogu.driver.views.wheelpicker;

/**
 * A wheel of years from a start year to an end year, with one selected year.
 */
public interface IWheelYearPicker {

    int getYearStart();

    void setYearStart(int start);

    int getYearEnd();

    void setYearEnd(int end);

    void setYearFrame(int start, int end);

    String getSelectedYear();

    void setSelectedYear(int year);

    String getCurrentYear();
}
