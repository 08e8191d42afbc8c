/*
 * Shows a bottom popup with a grid of selectable days of a month for the given date. The grid
 * range depends on the first flag. A tapped day is passed to the registered getDateListener as the
 * given date with that day set, and the popup then closes. Both the click path and dismissal reset
 * the host window alpha to 1.
 */
package com.torrovik.himogu.driver.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ralnoren.seep.base.util.ScreenHelper;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.adapter.DialogDayOfDateAdapter;
import com.torrovik.himogu.driver.databinding.DialogDayOfDateChooseLayoutBinding;
import com.torrovik.himogu.driver.utils.CalendarUtil;

import java.util.Calendar;
import java.util.Date;

public class DayOfDateChooseDialog extends PopupWindow {

    public Activity mContext;
    public getDateListener getDateListener;

    /**
     * currentDay is handed to the adapter together with the day range. With first true the grid
     * starts at 1; otherwise it starts at the date's own day of month. The indicator image padding
     * is 40dp or 90dp to match which of the two choices the popup belongs to.
     */
    public DayOfDateChooseDialog(@NonNull Activity context, boolean first, int currentDay, Date date) {
        super(context);
        this.mContext = context;
        DialogDayOfDateChooseLayoutBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_day_of_date_choose_layout, null, false);
        mBinding.setPresenter(this);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so the popup does not take key focus from the window behind it.
        setFocusable(false);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        DialogDayOfDateAdapter dialogDayOfDateAdapter;
        if (first) {
            dialogDayOfDateAdapter = new DialogDayOfDateAdapter(this.mContext, 1, CalendarUtil.getIntFormDate(date, Calendar.DAY_OF_MONTH), CalendarUtil.getMaxDayOfMonth(date, false), currentDay);
            mBinding.dialogDayOfDateIv.setPadding(ScreenHelper.dp2Px(this.mContext, 40), 0, 0, 0);
        } else {
            dialogDayOfDateAdapter = new DialogDayOfDateAdapter(this.mContext, CalendarUtil.getIntFormDate(date, Calendar.DAY_OF_MONTH), CalendarUtil.getMaxDayOfMonth(date, true), CalendarUtil.getMaxDayOfMonth(date, false), currentDay);
            mBinding.dialogDayOfDateIv.setPadding(ScreenHelper.dp2Px(this.mContext, 90), 0, 0, 0);
        }
        mBinding.dialogDayOfDateGv.setAdapter(dialogDayOfDateAdapter);
        // getDateListener is called without a null check, so setDateListener must be called before
        // a day can be tapped.
        dialogDayOfDateAdapter.toSetMyGridViewOnItemClickListener(day -> {
            getDateListener.getDate(CalendarUtil.changeDayOfDate(date, day));
            dismiss();
            setWindowAttr();
        });
        setContentView(mBinding.getRoot());
        // Covers closing by outside touch, which does not go through toCancel or the click
        // handler.
        this.setOnDismissListener(this::setWindowAttr);
    }

    /**
     * Resets the host window alpha to fully opaque. This class never lowers the alpha itself, so
     * it undoes dimming applied by whoever shows the popup.
     */
    private void setWindowAttr() {
        WindowManager.LayoutParams lp = mContext.getWindow()
                .getAttributes();
        lp.alpha = 1f;
        mContext.getWindow().setAttributes(lp);
    }

    public void setDateListener(getDateListener getDateListener) {
        this.getDateListener = getDateListener;
    }

    /**
     * Closing also triggers the dismiss listener, so the alpha is reset twice; the reset gives the
     * same result each time.
     */
    public void toCancel() {
        dismiss();
        setWindowAttr();
    }

    public interface getDateListener {
        void getDate(Date date);
    }

}
