/*
 * Binding adapters for TextView: one rebuilds the layout params as LinearLayout params with a
 * weight and side margins, the other sets a default typeface for a style.
 */
package com.ralnoren.seep.base.binding;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.ralnoren.seep.base.util.ScreenHelper;

/**
 * @description databinding绑定数据.
 */
public class TextViewBindingAdapter {

  @BindingAdapter("layoutWeight")
  public static void setLayoutWeight(TextView textView, int layoutWeight) {
    // Copies width and height from the current params, so the view must already have layout
    // params; margins become 15dp left and right, 0 top and bottom.
    LinearLayout.LayoutParams paramsTypeList = new LinearLayout.LayoutParams(textView.getLayoutParams());
    paramsTypeList.weight = layoutWeight;
    paramsTypeList.setMargins(ScreenHelper.dp2Px(textView.getContext(), 15), 0, ScreenHelper.dp2Px(textView.getContext(), 15), 0);
    textView.setLayoutParams(paramsTypeList);
  }

  @BindingAdapter("textStyle")
  public static void setTextStyle(TextView textView, int typeface) {
    textView.setTypeface(Typeface.defaultFromStyle(typeface));
  }
}
