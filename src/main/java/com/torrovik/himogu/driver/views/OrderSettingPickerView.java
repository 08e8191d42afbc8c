package com.torrovik.himogu.driver.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker of texts: the selected item is drawn large in the middle, its neighbours
 * smaller and fainter above and below. Dragging moves the selection one item per item height;
 * releasing reports the selected text to the listener.
 */
public class OrderSettingPickerView extends View {

    /**
     * Items shown above and below the selected one.
     */
    public static final int SIDE_ITEMS = 2;

    public List<String> mDataList = new ArrayList<>();
    public int mCurrentSelected = 0;
    public boolean mLoop = false;
    public onSelectListener mSelectListener;

    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float mMoveLen = 0;
    public float mLastDownY;
    public int mSelectedColor = Color.parseColor("#333333");
    public int mNormalColor = Color.parseColor("#999999");

    public OrderSettingPickerView(Context context) {
        super(context);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public OrderSettingPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public interface onSelectListener {
        void onSelect(String text);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * Replaces the items and selects the first one; loop lets the list wrap around from its last
     * item to its first. The listener is not called.
     */
    public void setData(List<String> datas, boolean loop) {
        mDataList = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        mLoop = loop;
        mCurrentSelected = 0;
        mMoveLen = 0;
        invalidate();
    }

    /**
     * Selects the item at index when it exists. The listener is not called.
     */
    public void setSelected(int index) {
        if (index >= 0 && index < mDataList.size()) {
            mCurrentSelected = index;
            mMoveLen = 0;
            invalidate();
        }
    }

    /**
     * The selected text, or "" with no items.
     */
    public String getCurrent() {
        return mDataList.isEmpty() ? "" : mDataList.get(mCurrentSelected);
    }

    private float getItemHeight() {
        return Math.max(1f, getHeight() / (2f * SIDE_ITEMS + 1));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataList.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                float itemHeight = getItemHeight();
                // Dragging down by one item height brings the previous item to the middle.
                while (mMoveLen > itemHeight / 2 && step(-1)) {
                    mMoveLen -= itemHeight;
                }
                while (mMoveLen < -itemHeight / 2 && step(1)) {
                    mMoveLen += itemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMoveLen = 0;
                invalidate();
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mSelectListener != null) {
                    mSelectListener.onSelect(getCurrent());
                }
                break;
        }
        return true;
    }

    /**
     * Moves the selection by delta (±1); false when it is at an end of a list that does not loop.
     */
    private boolean step(int delta) {
        int next = mCurrentSelected + delta;
        if (next < 0 || next >= mDataList.size()) {
            if (!mLoop) {
                return false;
            }
            next = (next + mDataList.size()) % mDataList.size();
        }
        mCurrentSelected = next;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDataList.isEmpty()) {
            return;
        }
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f + mMoveLen;
        float centerX = getWidth() / 2f;
        for (int offset = -SIDE_ITEMS; offset <= SIDE_ITEMS; offset++) {
            int index = mCurrentSelected + offset;
            if (index < 0 || index >= mDataList.size()) {
                if (!mLoop) {
                    continue;
                }
                index = ((index % mDataList.size()) + mDataList.size()) % mDataList.size();
            }
            // The farther from the middle, the smaller and fainter.
            float scale = 1f - 0.2f * Math.abs(offset);
            mPaint.setTextSize(itemHeight * 0.6f * scale);
            mPaint.setColor(offset == 0 ? mSelectedColor : mNormalColor);
            mPaint.setAlpha((int) (255 * scale));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            float baseline = centerY + offset * itemHeight - (fm.ascent + fm.descent) / 2;
            canvas.drawText(mDataList.get(index), centerX, baseline, mPaint);
        }
    }
}
