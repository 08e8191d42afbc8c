/*
 * Shows a modal dialog that explains a missing permission and offers two choices. Cancel dismisses
 * the dialog and finishes the host Activity. Setting dismisses it and passes result and mIntent to
 * AppUtil.openPermissionSetting. The back key is ignored, so only these two buttons close the
 * dialog. initViews reads the description only during onCreate, so a setPermissionDesc overload
 * must be called before the first show; if no text was set, the layout's own text is kept.
 */
package com.torrovik.himogu.driver.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.ralnoren.seep.base.util.AppUtil;
import com.torrovik.himogu.driver.R;

public class PermissionDialog extends Dialog {
    public Activity mContext;

    public TextView mTvCancel;
    public TextView mTvSetting;
    public String mPermissionDesc;

    /**
     * result and mIntent are set only by the three-argument setPermissionDesc; otherwise 0 and
     * null are passed to openPermissionSetting.
     */
    public int result;
    public Intent mIntent;

    public static PermissionDialog getDefault(
            @NonNull Activity activity) {
        return new PermissionDialog(activity);
    }

    public PermissionDialog(@NonNull Activity activity) {
        super(activity, R.style.CommonDialogStyle);
        this.mContext = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_permission_request_layout,
                null);
        setContentView(view);

        initViews(view);
        initEvent();
    }

    private void initEvent() {
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionDialog.this.dismiss();
                if (mContext instanceof Activity) {
                    mContext.finish();
                }
            }
        });

        mTvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionDialog.this.dismiss();
                AppUtil.openPermissionSetting(mContext, result, mIntent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    private void initViews(View view) {
        TextView permissionDesc = view.findViewById(R.id.permissionDesc);
        if (!TextUtils.isEmpty(mPermissionDesc)) {
            permissionDesc.setText(mPermissionDesc);
        }

        mTvCancel = view.findViewById(R.id.permissionCancel);
        mTvSetting = view.findViewById(R.id.permissionSetting);
    }

    /**
     * Each overload returns this, so calls can be chained, as in
     * getDefault(activity).setPermissionDesc(resId).show().
     */
    public PermissionDialog setPermissionDesc(String permissionDesc) {
        mPermissionDesc = permissionDesc;
        return this;
    }

    public PermissionDialog setPermissionDesc(@StringRes int resId) {
        return setPermissionDesc(mContext.getResources().getString(resId));
    }

    /**
     * Stores result and intent first, then resolves the string resource through the single-string
     * overload.
     */
    public PermissionDialog setPermissionDesc(@StringRes int
                                                      resId, int result, Intent intent) {
        this.result = result;
        this.mIntent = intent;
        return setPermissionDesc(mContext.getResources().getString(resId));
    }

}
