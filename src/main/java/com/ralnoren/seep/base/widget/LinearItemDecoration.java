/*
 * Reserves a gap below each item (vertical) or to its right (any other orientation value) and
 * paints the divider drawable into that gap. The gap is inset at both ends by the margins.
 * getItemOffsets and onDraw both read dividerSize and skip the same positions, so the painted
 * strip matches the reserved gap as long as the drawable is not swapped between layout and draw.
 * Until setDrawable is called the size is zero, so no space is reserved and nothing is drawn.
 */
package com.ralnoren.seep.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnoren.seep.base.util.ScreenHelper;

/**
 * @description: 线性列表分割线，两端可留边距(dp).
 * The divider is drawn after every item but the last, from the drawable set with setDrawable.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    public int mOrientation;
    public int mStartMargin;
    public int mEndMargin;
    public Drawable mDivider;

    public LinearItemDecoration(Context context, int orientation, int startMarginDp, int endMarginDp) {
        mOrientation = orientation;
        // Both margins are stored already converted to pixels, so onDraw subtracts them from view
        // coordinates directly.
        mStartMargin = ScreenHelper.dp2Px(context, startMarginDp);
        mEndMargin = ScreenHelper.dp2Px(context, endMarginDp);
    }

    public void setDrawable(Drawable drawable) {
        mDivider = drawable;
    }

    public boolean isVertical() {
        return mOrientation == LinearLayout.VERTICAL;
    }

    public int dividerSize() {
        if (mDivider == null) {
            return 0;
        }
        // A drawable with no intrinsic size, such as a ColorDrawable, reports -1. That clamps to
        // 0, which removes the gap and skips drawing.
        return Math.max(0, isVertical() ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items with no adapter position, and the last item, get no gap. With 5 items, positions 0
        // to 3 get a gap and 4 does not. With 0 items the bound is -1, so every position is
        // skipped.
        if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (isVertical()) {
            outRect.set(0, 0, 0, dividerSize());
        } else {
            outRect.set(0, 0, dividerSize(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int size = dividerSize();
        // Returning on zero also keeps a null mDivider from reaching setBounds below.
        if (size == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            if (isVertical()) {
                // The strip starts at the child's bottom edge. It spans the parent's padded width
                // less both margins: width 1080, no padding and 16px margins give 16 to 1064.
                int top = child.getBottom();
                mDivider.setBounds(parent.getPaddingLeft() + mStartMargin, top,
                        parent.getWidth() - parent.getPaddingRight() - mEndMargin, top + size);
            } else {
                int left = child.getRight();
                // In horizontal mode the margins inset the strip's top and bottom instead of its
                // sides.
                mDivider.setBounds(left, parent.getPaddingTop() + mStartMargin,
                        left + size, parent.getHeight() - parent.getPaddingBottom() - mEndMargin);
            }
            mDivider.draw(c);
        }
    }
}
