package com.torrovik.himogu.driver.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrovik.himogu.driver.R;

/**
 * Map marker view whose car icon is rotated to a heading and colored by order state.
 */
public class HomeLocationView extends RelativeLayout {
    public ImageView bg;
    public HomeLocationView(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.view_home_location, this);

        bg = view.findViewById(R.id.background);
    }

    /**
     * Rotates about the icon's center by direction degrees; before layout the size is 0 and the
     * pivot is the corner. "DSS0001" selects the blue icon, any other non-null state the red one.
     */
    public void toChangeView(String orderState , float direction){
        bg.setPivotX(bg.getWidth()/2);
        bg.setPivotY(bg.getHeight()/2);
        bg.setRotation(direction);
        if (orderState.equals("DSS0001")){
            bg.setImageResource(R.mipmap.icon_car_new_blue);
        }else {
            bg.setImageResource(R.mipmap.icon_car_new_red);
        }
    }
}
