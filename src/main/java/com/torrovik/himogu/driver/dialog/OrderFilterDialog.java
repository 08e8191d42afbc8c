/*
 * Full-screen filter popup for order lists. The driver picks one of four month ranges and any of
 * six order types, and toDatermine turns those choices into a start and end Date plus a
 * comma-joined type string for the getDateListener callback. The constructor preselects a range
 * from the caller's position, labels the range options, and selects every type; toRechange
 * restores that default. choosePosition holds the last confirmed range code, 1 to 4, which has the
 * same form as the constructor's position argument.
 */
package com.torrovik.himogu.driver.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.databinding.LayoutOrderFilterDialogBinding;
import com.torrovik.himogu.driver.utils.CalendarUtil;
import com.torrovik.himogu.driver.views.MyFormButtonGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 订单筛选弹框
 */
public class OrderFilterDialog extends PopupWindow {
    public Context mContext;
    public LayoutOrderFilterDialogBinding mBinding;
    public Date startTime;
    public Date endTime;
    /**
     * This field has the same name as its interface type. It receives the confirmed range, the
     * range code and the type string.
     */
    public getDateListener getDateListener;
    //订单类型
    public List<TextView> orderTypes = new ArrayList<>();
    public int choosePosition;  //选中的位置

    /**
     * position picks the preselected range option, 1 to 4, and any other value checks none. type 1
     * selects one title and any other value selects the other.
     */
    public OrderFilterDialog(@NonNull Context context, int position, int type) {
        super(context);
        mContext = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_order_filter_dialog, null, false);
        setContentView(mBinding.getRoot());
        mBinding.setPresenter(this);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
        setOutsideTouchable(true);

        orderTypes.add(mBinding.filterTypeAppointment);
        orderTypes.add(mBinding.filterTypeImmediately);
        orderTypes.add(mBinding.filterTypeReceive);
        orderTypes.add(mBinding.filterTypeRentDay);
        orderTypes.add(mBinding.filterTypeRentDayh);
        orderTypes.add(mBinding.filterTypeSend);

        setBackgroundDrawable(new BitmapDrawable());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        if (type == 1) {
            mBinding.setTitleName("已完成订单");
        } else {
            mBinding.setTitleName("已取消订单");
        }
        choosePosition = position;
        // Codes map in order to the four range options: 1 is the current-month option, and 2 to 4
        // are the three earlier-month options.
        switch (position) {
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

        // Every type starts selected, so confirming without changes sends all six hints.
        mBinding.filterTypeAppointment.setSelected(true);
        mBinding.filterTypeImmediately.setSelected(true);
        mBinding.filterTypeReceive.setSelected(true);
        mBinding.filterTypeRentDay.setSelected(true);
        mBinding.filterTypeRentDayh.setSelected(true);
        mBinding.filterTypeSend.setSelected(true);

        MyFormButtonGroup.JudgeButtonOnclick(orderTypes);
    }

    private void initView() {
        // The first option is fixed to the current month. Each other label adds 1 to
        // getDateOfMonthBefore's zero-based Calendar.MONTH to give 1 to 12; a February result
        // reads 2 followed by the month character.
        mBinding.orderFilterTimeToday.setText("本月");
        mBinding.orderFilterTimeWeek.setText((CalendarUtil.getDateOfMonthBefore(new Date(), -1).get(Calendar.MONTH) + 1) + "月");
        mBinding.orderFilterTimeMonth.setText((CalendarUtil.getDateOfMonthBefore(new Date(), -2).get(Calendar.MONTH) + 1) + "月");
        mBinding.orderFilterTimeThreemonth.setText((CalendarUtil.getDateOfMonthBefore(new Date(), -3).get(Calendar.MONTH) + 1) + "月");
    }


    public void setDateListener(getDateListener dateListener) {
        getDateListener = dateListener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    /**
     * Resets to the constructor's default, which is range option 1 and all six types selected. It
     * changes neither choosePosition nor the listener.
     */
    public void toRechange() {
        mBinding.orderFilterTimeToday.setChecked(true);
        //筛选选中的所有订单类型
        mBinding.filterTypeAppointment.setSelected(true);
        mBinding.filterTypeImmediately.setSelected(true);
        mBinding.filterTypeReceive.setSelected(true);
        mBinding.filterTypeRentDay.setSelected(true);
        mBinding.filterTypeRentDayh.setSelected(true);
        mBinding.filterTypeSend.setSelected(true);
    }


    public void toCancel() {
        dismiss();
    }

    public void toDatermine() {
        int id = 1;
        String typeStr = "";
        // Joins the hints of the selected type views with commas and no leading comma. With the
        // first and third selected the result is "hintA,hintC", and with none selected it is an
        // empty string.
        for (int i = 0; i < orderTypes.size(); i++) {
            if (orderTypes.get(i).isSelected()) {
                if(TextUtils.isEmpty(typeStr)){
                    typeStr += orderTypes.get(i).getHint();
                }else if (orderTypes.get(i).isSelected()) {
                    typeStr += ","+orderTypes.get(i).getHint();
                }
            }
        }
        // The range code starts at 1 and stays 1 when no later option is checked.
        if (!mBinding.orderFilterTimeToday.isChecked()) {
            if (mBinding.orderFilterTimeWeek.isChecked()) {
                id = 2;
            } else if (mBinding.orderFilterTimeMonth.isChecked()) {
                id = 3;
            } else if (mBinding.orderFilterTimeThreemonth.isChecked()) {
                id = 4;
            }
        }
        // Code 1 runs from getDateOfMonthLater(now, true, 0) up to the current moment. Codes 2 to
        // 4 take both ends from getDateOfMonthLater with offsets -1 to -3, using true for the
        // start and false for the end.
        switch (id) {
            case 1:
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

        if (!mBinding.orderFilterTimeToday.isChecked()) {
            if (mBinding.orderFilterTimeWeek.isChecked()) {
                id = 2;
            } else if (mBinding.orderFilterTimeMonth.isChecked()) {
                id = 3;
            } else if (mBinding.orderFilterTimeThreemonth.isChecked()) {
                id = 4;
            }
        }
        // Keeps the confirmed code in the same 1 to 4 form that the constructor's position
        // argument uses.
        choosePosition = id;

        // setDateListener must have been called before this runs. The popup closes only after the
        // callback returns.
        getDateListener.getDate(startTime, endTime, id, typeStr);
        dismiss();
    }

    public interface getDateListener {
        void getDate(Date startTime, Date endTime, int position, String type);
    }
}
