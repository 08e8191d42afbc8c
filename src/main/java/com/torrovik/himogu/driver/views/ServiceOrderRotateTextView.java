package com.torrovik.himogu.driver.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Corner badge of the service screen's order card, which sits in the card's top-right corner: the
 * order type's text drawn turned by DEGREES about the view's centre.
 */
public class ServiceOrderRotateTextView extends AppCompatTextView {

    public static final float DEGREES = 45f;

    public ServiceOrderRotateTextView(Context context) {
        super(context);
    }

    public ServiceOrderRotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate(DEGREES, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
