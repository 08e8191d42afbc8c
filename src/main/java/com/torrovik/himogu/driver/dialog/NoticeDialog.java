/*
 * Full-screen notice dialog whose bound layout calls toDetamine, which reports a confirmation to
 * the listener set through setOnDismissListener. The view is built in onCreate, so mBinding stays
 * null until the dialog is first shown.
 */
package com.torrovik.himogu.driver.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ralnoren.seep.base.util.ScreenHelper;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.databinding.DialogNoticeBinding;

public class NoticeDialog extends Dialog {
    public Activity mContext;
    public DialogNoticeBinding mBinding;

    public NoticeDialog(@NonNull Activity context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
    }

    public static NoticeDialog getDefault(@NonNull Activity context) {
        return new NoticeDialog(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds a freshly inflated view. The presenter lets the layout's click handlers reach this
        // dialog.
        mBinding = DataBindingUtil.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_notice, null));
        if (mBinding != null) {
            mBinding.setPresenter(this);
        }
        setCanceledOnTouchOutside(false);
        // Content is sized to the full screen width and height from ScreenHelper, so the layout
        // covers the display.
        ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ScreenHelper.getScreenWidth(mContext),
                ScreenHelper.getScreenHeight(mContext));
        setContentView(mBinding.getRoot(), params);
    }

    /**
     * Overloads Dialog's setter by taking this class's own interface. It must be called before the
     * layout triggers toDetamine.
     */
    public void setOnDismissListener(DismissCancelInterface listener) {
        mDismissCancelListener = listener;
    }

    public interface DismissCancelInterface {
        void getCancelData(boolean isCancel);
    }

    public DismissCancelInterface mDismissCancelListener;

    public void toDetamine() {
        // Always reports true; nothing in this class reports false.
        mDismissCancelListener.getCancelData(true);
    }


}
