/*
 * Displays one image full-screen from a path passed in the "PIC_PATH" extra, with a loading dialog
 * covering the load. initView stores the path and closes the screen on a tap of the photo view,
 * and initData loads the path through Glide into that view. Both closing by tap and closing by
 * back use the same fade animations.
 */
package com.torrovik.himogu.driver.ui.index;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.util.LoadingDialog;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.databinding.ActivityPicBrowsSingleBinding;

public class PicBrowsSingleActivity extends BaseActivity<ActivityPicBrowsSingleBinding, BaseViewModel> {
    public String mPicPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_brows_single;
    }


    @Override
    public void initData() {
        // The dialog is shown before the request starts, and each of the two Glide callbacks
        // dismisses it, so it closes whether the image loads or fails.
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // mPicPath is assigned in initView, and this load reads it, so initView must run before
        // initData or Glide receives null.
        Glide.with(this)
                .load(mPicPath)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // Returning false lets Glide go on to set its error placeholder on the
                        // target; returning true would mark the failure as handled here.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // Returning false lets Glide place the drawable into photoView itself; the
                        // listener only closes the dialog.
                        return false;
                    }
                })
                .into(binding.photoView);
    }

    @Override
    public void initView() {
        mPicPath = getIntent().getStringExtra("PIC_PATH");
        binding.photoView.setOnViewTapListener((view, x, y) -> {
            finish();
            // The transition is overridden right after finish() so the closing animation uses the
            // fade pair instead of the default.
            PicBrowsSingleActivity.this.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }
}
