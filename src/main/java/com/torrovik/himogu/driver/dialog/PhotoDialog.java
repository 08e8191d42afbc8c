/*
 * Shows a full-screen dialog where the user swipes through one or more images. The constructor
 * copies the URLs passed in into urlList. onCreate inflates the dialog layout at screen size and
 * gives its ViewPager a MyViewPagerAdapter over that same list. The adapter inflates a new item
 * view for each page and loads the image into it with ImageHelper. toCancel closes the dialog.
 */
package com.torrovik.himogu.driver.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.ralnoren.seep.base.util.ScreenHelper;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.databinding.DialogPhotoBinding;
import com.torrovik.himogu.driver.databinding.DialogPhotoItemBinding;
import com.torrovik.himogu.driver.utils.ImageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 图片大图查看
 */
public class PhotoDialog extends Dialog {

    public Activity mContext;
    /**
     * Pages follow the order of the URLs given to the constructor; with no URLs the pager has zero
     * pages.
     */
    public List<String> urlList = new ArrayList<>();

    public DialogPhotoBinding mBinding;


    public static PhotoDialog getDefault(@NonNull Activity activity, String... url) {
        return new PhotoDialog(activity, url);
    }

    public PhotoDialog(@NonNull Activity activity, String... url) {
        super(activity, R.style.CommonDialogStyle);
        this.mContext = activity;
        urlList.addAll(Arrays.asList(url));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_photo, null);
        mBinding = DataBindingUtil.bind(view);
        // Sizing the content to the full screen width and height makes the viewer fill the
        // display.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ScreenHelper.getScreenWidth(mContext), ScreenHelper.getScreenHeight(mContext));
        setContentView(mBinding.getRoot(), params);

        // mBinding stays null if the inflated view is not a data-binding layout; then the
        // presenter and adapter are skipped.
        if (mBinding != null) {
            mBinding.setPresenter(this);
            mBinding.viewpager.setAdapter(new MyViewPagerAdapter(urlList, mContext));
        }
    }

    public void toCancel() {
        dismiss();
    }

    /**
     * Keeps the list it is given, not a copy, so it reads from the same urlList the dialog filled.
     * getCount returns 0 for a null list.
     */
    public static class MyViewPagerAdapter extends PagerAdapter {

        public List<String> imageUrls;
        public Context activity;

        public MyViewPagerAdapter(List<String> imageUrls, Context activity) {
            this.imageUrls = imageUrls;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return imageUrls != null ? imageUrls.size() : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping the
            // existing views.
            return PagerAdapter.POSITION_NONE;
        }

        @NotNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, int position) {
            // Inflates a new item view for each page. destroyItem removes that same view, using
            // the object returned here.
            final DialogPhotoItemBinding binding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.dialog_photo_item, null));
            ImageHelper.toLoadImage(activity, imageUrls.get(position), binding.image);
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
