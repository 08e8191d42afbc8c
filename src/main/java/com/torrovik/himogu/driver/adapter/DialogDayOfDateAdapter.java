/*
 * Shows a grid of day numbers from 1 to size for a day-of-month picker. Days inside the inclusive
 * range start to end show their number and respond to taps, while all other cells show a dash and
 * ignore taps. The cell whose day equals current gets the highlighted background. A tap sends the
 * 1-based day to the listener registered through toSetMyGridViewOnItemClickListener.
 */
package com.torrovik.himogu.driver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.databinding.DialogDayOfDateItemBinding;

/**
 * 选择几号的列表适配器
 */
public class DialogDayOfDateAdapter extends BaseAdapter {

    public Context mContext;//上下文
    /**
     * Inclusive 1-based bounds of the days that can be picked, compared against position + 1.
     */
    public int start, end;
    /**
     * Number of cells in the grid, which is independent of start and end.
     */
    public int size;
    /**
     * The 1-based day that is drawn highlighted; 0 matches no cell, since positions map to days
     * from 1 upward.
     */
    public int current = 0;

    public DialogDayOfDateAdapter(Context mContext, int start, int end, int size, int current) {
        this.mContext = mContext;
        this.start = start;
        this.size = size;
        this.current = current;
        this.end = end;
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.dialog_day_of_date_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Example: when current is 5, the cell at position 4 gets the chosen background, and every
        // other cell gets the plain background, which also resets recycled views.
        if (current == (position + 1)) {
            viewHolder.getBuilding().tv.setBackgroundResource(R.drawable.dialog_day_of_date_choose_bg);
        } else {
            viewHolder.getBuilding().tv.setBackgroundResource(R.drawable.dialog_bg);
        }
        // Example: with start 3, end 10 and size 31, positions 2 to 9 show 3 to 10 and can be
        // tapped, and the other 23 cells show a dash.
        if ((position + 1) >= start && (position + 1) <= end) {
            viewHolder.getBuilding().tv.setText((position + 1) + "");
            // The lambda reads the listener field when the cell is tapped, so the listener has to
            // be set before any selectable day is tapped.
            convertView.setOnClickListener(v -> mMyGridViewOnItemClickListener.onItemClick(position + 1));
        } else {
            viewHolder.getBuilding().tv.setText("——");
            // The click listener is cleared so that a recycled cell outside the range does not
            // keep an old listener from an earlier in-range day.
            convertView.setOnClickListener(null);
        }
        return convertView;
    }

    public MyGridViewOnItemClickListener mMyGridViewOnItemClickListener;

    public void toSetMyGridViewOnItemClickListener(MyGridViewOnItemClickListener mMyGridViewOnItemClickListener) {
        this.mMyGridViewOnItemClickListener = mMyGridViewOnItemClickListener;
    }

    public interface MyGridViewOnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * ViewHolder
     */
    public static class ViewHolder {
        public DialogDayOfDateItemBinding mBuilding;

        public ViewHolder(View view) {
            mBuilding = DataBindingUtil.bind(view);
        }

        public DialogDayOfDateItemBinding getBuilding() {
            return mBuilding;
        }
    }
}
