/*
 * Bottom-anchored popup that offers batch actions on a news list. Its bound layout calls toDelete,
 * toIsRead and toCancel through the presenter, and the first two pass straight to the owning
 * NewsListFragment's batch methods. toShow works as a toggle, so one tap opens the bar and the
 * next tap closes it.
 */
package com.torrovik.himogu.driver.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.databinding.DialogNewsBatchBinding;
import com.torrovik.himogu.driver.ui.mine.NewsListFragment;

public class NewsBatchDialog extends PopupWindow {

    public NewsListFragment mContext;
    public DialogNewsBatchBinding mBinding;
    public NewsBatchDialog.TakePhotoListener mTakePhotoListener;

    public NewsBatchDialog(@NonNull NewsListFragment context) {
        super(context.getActivity());
        mContext = context;
        // The layout is inflated with no parent so the popup owns the root view. The layout's
        // presenter is set to this popup at the end of the constructor.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context.getActivity()),
                R.layout.dialog_news_batch, null, false);
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup takes no focus and ignores outside touches, so it stays open while the
        // fragment underneath keeps receiving input.
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopWindowAnim);
        mBinding.setPresenter(this);
    }

    public void setDateListener(TakePhotoListener takePhotoListener) {
        mTakePhotoListener = takePhotoListener;
    }

    public void toDelete() {
        mContext.toBatchDelete();
    }

    public void toIsRead() {
        mContext.toBatchIsRead();
    }

    public void toCancel() {
        dismiss();
    }


    public void toShow(View clickView, String phone) {
        if (isShowing()) {
            dismiss();
        } else {
            // Anchors to the bottom of clickView's window with zero offset; clickView supplies
            // only the window.
            showAtLocation(clickView, Gravity.BOTTOM, 0, 0);

        }
    }

    public interface TakePhotoListener {
        void Cancel(String path);
    }
}
