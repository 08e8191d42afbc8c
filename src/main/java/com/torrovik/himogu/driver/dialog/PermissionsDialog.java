/*
 * Shows a BaseDialog whose title, description and positive-button text come from the arguments
 * Bundle filled in getInstance under the keys TITLE, DESC and POSITIVE. initView binds the layout
 * named by getLayoutId, gives the binding this dialog and copies the three texts in. negative and
 * positive only tell the DismissCancelInterface registered through setOnDismissListener which
 * choice was made; they do not close the dialog themselves.
 */
package com.torrovik.himogu.driver.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseDialog;
import com.torrovik.himogu.driver.databinding.DialogPermissionRequestBinding;

public class PermissionsDialog extends BaseDialog {

    public DismissCancelInterface mDismissCancelListener;

    public static PermissionsDialog getInstance(String title, String desc, String positive) {
        PermissionsDialog permissionsDialog = new PermissionsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("DESC", desc);
        bundle.putString("POSITIVE", positive);
        permissionsDialog.setArguments(bundle);
        return  permissionsDialog;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        // bind returns null when the view is not a data-binding layout; in that case no text is
        // filled in.
        DialogPermissionRequestBinding binding = DataBindingUtil.bind(view);

        if (binding != null) {
            binding.setDialog(this);

            // The texts are applied only if arguments exist, so a dialog built without getInstance
            // keeps the layout's default texts.
            if ( getArguments() != null) {
                String title = getArguments().getString("TITLE");
                String desc = getArguments().getString("DESC");
                String positive = getArguments().getString("POSITIVE");
                binding.tvTitle.setText(title);
                binding.tvDesc.setText(desc);
                binding.tvPositive.setText(positive);
            }

        }
    }

    /**
     * Both buttons need a listener set through setOnDismissListener first; the boolean is false
     * here and true in positive.
     */
    public void negative() {
        mDismissCancelListener.onDismissDialog(false);
    }

    public void positive() {
        mDismissCancelListener.onDismissDialog(true);
    }

    public void setOnDismissListener(DismissCancelInterface mDismissCancelListener) {
        this.mDismissCancelListener = mDismissCancelListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission_request;
    }

    public interface DismissCancelInterface {
        void onDismissDialog(boolean isPositive);
    }
}
