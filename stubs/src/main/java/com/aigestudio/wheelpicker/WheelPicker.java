// Stands in for WheelPicker (package com.aigestudio.wheelpicker), which is not served: a vertical
// wheel of String.valueOf(item) rows that the user drags; the row that settles in the middle is the
// current item and is reported to the OnItemSelectedListener.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Draws the items of data as a vertical wheel of seven rows that the user drags by touch; on
 * release it snaps to the nearest row, makes that row the current item and reports it to the
 * listener. In this stub a release never flings on, unlike the library's WheelPicker, which keeps
 * scrolling with the speed of the finger before it settles. The constructor here reads no
 * attributes from the layout, so wheel settings written in XML are ignored, while the library
 * applies them.
 */
public class WheelPicker extends View {
    private static final int VISIBLE_ITEM_COUNT = 7;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor = 0xFF888888;
    private final int selectedTextColor = 0xFF222222;
    private List data;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItemPosition;
    /**
     * The wheel's position in items: the item at this index sits in the middle. Fractional while
     * dragging.
     */
    private float scrollPosition;
    private int itemSpace;
    private int indicatorSize;
    private boolean atmospheric;
    private float lastTouchY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        itemSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
    }

    public List getData() {
        return data;
    }

    /**
     * Replaces the items; the current position stays where it is unless the new list is shorter.
     */
    public void setData(List data) {
        this.data = data;
        int size = itemCount();
        if (currentItemPosition > size - 1) {
            currentItemPosition = Math.max(0, size - 1);
        }
        scrollPosition = currentItemPosition;
        requestLayout();
        invalidate();
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        currentItemPosition = Math.max(0, Math.min(position, itemCount() - 1));
        scrollPosition = currentItemPosition;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /**
     * True fades the rows the further they are from the middle.
     */
    public void setAtmospheric(boolean atmospheric) {
        this.atmospheric = atmospheric;
        invalidate();
    }

    /**
     * The gap between two rows, in pixels.
     */
    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        requestLayout();
        invalidate();
    }

    /**
     * The thickness in pixels of the lines above and below the middle row; 0 draws none.
     */
    public void setIndicatorSize(int indicatorSize) {
        this.indicatorSize = indicatorSize;
        invalidate();
    }

    private int itemCount() {
        return data == null ? 0 : data.size();
    }

    private int itemHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent) + itemSpace);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (int i = 0; i < itemCount(); i++) {
            textWidth = Math.max(textWidth, paint.measureText(String.valueOf(data.get(i))));
        }
        int width = (int) Math.ceil(textWidth) + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        int half = VISIBLE_ITEM_COUNT / 2;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        int middle = Math.round(scrollPosition);
        int first = Math.max(0, middle - half - 1);
        int last = Math.min(itemCount() - 1, middle + half + 1);
        for (int i = first; i <= last; i++) {
            float distance = Math.abs(i - scrollPosition);
            paint.setColor(i == middle ? selectedTextColor : textColor);
            if (atmospheric) {
                paint.setAlpha((int) Math.max(0, 255 - distance * 255 / (half + 1)));
            }
            canvas.drawText(String.valueOf(data.get(i)), centerX, centerY + (i - scrollPosition) * itemHeight + baseline, paint);
        }
        if (indicatorSize > 0) {
            paint.setColor(selectedTextColor);
            float top = centerY - itemHeight / 2f;
            float bottom = centerY + itemHeight / 2f;
            canvas.drawRect(0, top - indicatorSize, getWidth(), top, paint);
            canvas.drawRect(0, bottom, getWidth(), bottom + indicatorSize, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollPosition -= (event.getY() - lastTouchY) / itemHeight();
                scrollPosition = Math.max(0, Math.min(scrollPosition, itemCount() - 1));
                lastTouchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    /**
     * Snaps the wheel to the nearest row, makes it the current item and reports it.
     */
    private void settle() {
        currentItemPosition = Math.max(0, Math.min(Math.round(scrollPosition), itemCount() - 1));
        scrollPosition = currentItemPosition;
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, data.get(currentItemPosition), currentItemPosition);
        }
    }
}
