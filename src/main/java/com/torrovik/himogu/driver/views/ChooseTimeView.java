/*
 * Shows an hour picker and a minute picker in a dialog layout and reports each selection as an
 * "HH:MM" string to a TimeChangeListener. The first constructor inflates the layout, fills both
 * pickers from the hour and minute lists, preselects them from the given default time, and only
 * then wires the select listeners. Either picker's callback rebuilds the full time from its own
 * text plus the other picker's current item, with the hour and minute suffixes removed.
 */
package com.torrovik.himogu.driver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the three-argument constructor inflates the layout and finds the pickers; the AttributeSet
 * constructor leaves them null.
 */
public class ChooseTimeView extends RelativeLayout {
    public OrderSettingPickerView mPickerView1;
    public OrderSettingPickerView mPickerView2;
    public List<String> hour = new ArrayList<>();
    public List<String> minute = new ArrayList<>();
    public List<String> tempMinute = new ArrayList<>();
    /**
     * Expected as "HH:MM"; both halves are parsed as list indexes for the pickers.
     */
    public String defaultTIme;
    public TimeChangeListener mTimeChangeListener;

    public ChooseTimeView(Context context, String time , TimeChangeListener timeChangeListener) {
        super(context);
        mTimeChangeListener = timeChangeListener;
        defaultTIme = time;
        LayoutInflater.from(context).inflate(R.layout.dialog_choose_time_view, this);
        mPickerView1 = findViewById(R.id.dialog_choose_time_view_pv1);
        mPickerView2 = findViewById(R.id.dialog_choose_time_view_pv2);
        toInitView();
        setListener();
    }

    public ChooseTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void setListener() {
        mPickerView1.setOnSelectListener(new OrderSettingPickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // hour 24 only allows 00 minutes
                if (text.equals("24时")) {
                    mPickerView2.setData(tempMinute,false);
                }else {
                    mPickerView2.setData(minute,false);
                }
                try {
                    // Each hour change moves the minute picker back to the default minute, not to
                    // the minute the user last chose; a missing or unparsable default is silently
                    // ignored.
                    mPickerView2.setSelected(Integer.parseInt(defaultTIme.split(":")[1]));
                }catch (Exception e){
                }
                // Example: hour "08时" and minute "05分" give "08:05".
                mTimeChangeListener.timeChange(text.replace("时","")+":"+mPickerView2.getCurrent().replace("分",""));
            }
        });
        mPickerView2.setOnSelectListener(new OrderSettingPickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                mTimeChangeListener.timeChange(mPickerView1.getCurrent().replace("时","")+":"+text.replace("分",""));

            }
        });
    }

    private void toInitView() {
        // Hours 0 to 23 are zero-padded, so list index i always holds hour i.
        for (int i = 0; i <= 23; i++) {
            hour.add(i < 10 ? "0" + i + "时" : i + "时");
        }
        for (int i = 0; i <= 59; i++) {
            minute.add((i < 10 ? "0" : "") + i + "分");
        }
        tempMinute.add("00分");
        mPickerView1.setData(hour,true);
        mPickerView2.setData(minute,false);
        try {
            // Example: a default of "08:30" selects index 8 ("08时") and index 30 ("30分"); a bad or
            // absent default keeps the pickers' own initial selection.
            mPickerView1.setSelected(Integer.parseInt(defaultTIme.split(":")[0]));
            mPickerView2.setSelected(Integer.parseInt(defaultTIme.split(":")[1]));
        }catch (Exception e){
        }
    }

    public interface TimeChangeListener {
        void timeChange (String time);
    }
}
