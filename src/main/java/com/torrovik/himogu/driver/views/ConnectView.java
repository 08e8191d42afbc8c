/*
 * Image view that shows one of three connection images and records which one in STATUS: 1 for
 * connected, -1 for error, 0 for start.
 */
package com.torrovik.himogu.driver.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.utils.ImageHelper;

public class ConnectView extends AppCompatImageView {

    public Context mContext;
    public int STATUS ;

    public ConnectView(Context context) {
        super(context);
        mContext = context;
    }

    public ConnectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public void toConnect () {
        STATUS = 1;
        // The drawable is handed to ImageHelper.toLoadImage with this view as its target.
        ImageHelper.toLoadImage(mContext, R.drawable.main_image_success, this);
    }

    public void toConnectError () {
        STATUS = -1;
        ImageHelper.toLoadImage(mContext, R.drawable.main_image_error, this);
    }

    public void toStart () {
        STATUS = 0;
        ImageHelper.toLoadImage(mContext, R.drawable.main_image_swit, this);
    }

}
