/*
 * Shows an update prompt for an AppVersionInfo and drives the download and install flow. setDesc
 * must be called before show, because the dismiss listener and onClick read mAppVersionInfo
 * without a null check. onCreate inflates the layout, registers with EventBus and fills the texts.
 * The confirm button starts UpdateService. A non-forced update closes the dialog and downloads in
 * the background, while a forced one shows a progress area that UpdateMessage events update until
 * the button switches to the install label. Every dismiss unregisters from the bus, and for a
 * forced update the dismiss also finishes the activity and stops the service.
 */
package com.torrovik.himogu.driver.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ralnoren.seep.base.util.AppUtil;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.beans.AppUpdateDialogEvent;
import com.torrovik.himogu.driver.beans.AppVersionInfo;
import com.torrovik.himogu.driver.databinding.DialogAppUpdateBinding;
import com.torrovik.himogu.driver.utils.ApplicationUtil;
import com.torrovik.himogu.driver.utils.StringUtil;
import com.torrovik.himogu.driver.utils.checkupdate.UpdateMessage;
import com.torrovik.himogu.driver.utils.checkupdate.UpdateService;

import java.io.File;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppUpdateDialog extends Dialog implements View.OnClickListener {

    public DialogAppUpdateBinding mBinding;
    public AppVersionInfo mAppVersionInfo;
    public Activity mContext;
    public String filePath;

    public AppUpdateDialog(@NonNull Activity context) {
        super(context, R.style.CommonDialogStyle);
        this.mContext = context;
    }

    public static AppUpdateDialog getDefault(@NonNull Activity context) {
        return new AppUpdateDialog(context);
    }

    public AppUpdateDialog setDesc(AppVersionInfo appVersionInfo) {
        this.mAppVersionInfo = appVersionInfo;
        return this;
    }

    @SuppressLint("SetTextI18n")
    @SuppressWarnings("ConstantConditions")
    private void initViews() {
        if (mAppVersionInfo != null) {
            // The title is the app name, the version name, and the size in brackets. For example,
            // version "2.1.0" with size 35 shows the app name followed by "2.1.0(35M)".
            mBinding.dialogAppUpdateAppname.setText(mContext.getString(R.string.app_name) + mAppVersionInfo.getDeviceChannelVersionName() + "(" + mAppVersionInfo.getDeviceChannelSize() + "M)");
            // The update notes are split at each full-width semicolon before the parts are joined
            // back into one string for display.
            mBinding.dialogAppUpdateAppdesc.setText(StringUtil.arrStringToString(mAppVersionInfo.getUpdateDesc().split("；")));
            // A forceUpdate of 1 gives the cancel button the exit-app label. Any other value gives
            // it the decline label.
            if (mAppVersionInfo.getForceUpdate() == 1) {
                mBinding.dialogAppUpdateCancel.setText("退出软件");
            }else{
                mBinding.dialogAppUpdateCancel.setText("残忍拒绝");
            }
        }

        // The listener runs on every dismiss, including those from onClick. Unregistering here
        // balances the register call in onCreate.
        setOnDismissListener(dialog -> {
            if(mAppVersionInfo.getForceUpdate()==1){
                mContext.finish();
                ApplicationUtil.destory(mContext);
                Intent updateIntent = new Intent(mContext, UpdateService.class);
                mContext.stopService(updateIntent);
            }
            EventBus.getDefault().unregister(this);
        });

    }


    @Override
    public void onBackPressed() {
    }

    //UI线程处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void handleCloseActivityAction02(UpdateMessage message) {
        // There are three outcomes. A finished download enables install, a negative progress value
        // means failure, and any other value is shown as a percent; for example, 42 moves the
        // seekbar to 42 and shows "42%".
        if (message.finish) {
            //下载完成
            mBinding.dialogAppUpdateSeekbar.setProgress(100);
            mBinding.dialogAppUpdateNum.setText("100%");
            mBinding.dialogAppUpdateDetermine.setEnabled(true);
            mBinding.dialogAppUpdateDetermine.setText("去安装");
            // The path is kept for the install branch in onClick.
            filePath = message.filePath;
        } else if (message.progress < 0) {
            // The download failed: the button is enabled again, so the update can be retried.
            mBinding.dialogAppUpdateDetermine.setEnabled(true);
            ToastHelper.showToast(mContext, "下载失败，请重试");
        } else {
            mBinding.dialogAppUpdateSeekbar.setProgress(message.progress);
            mBinding.dialogAppUpdateNum.setText(message.progress+"%");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_app_update_cancel:
                // dismiss runs the dismiss listener first. For a forced update, that listener
                // finishes the activity before the code below runs.
                dismiss();
                if(mAppVersionInfo.getForceUpdate()==1){
                    ApplicationUtil.destory(mContext);
                }else {
                    // For a non-forced update, an AppUpdateDialogEvent carrying true is posted so
                    // that bus subscribers learn the prompt was closed.
                    EventBus.getDefault().post(new AppUpdateDialogEvent(true));
                }

                break;
            case R.id.dialog_app_update_determine:
                // The button's current label records the state, either the start-download label or
                // the install label that the finished message sets.
                if(mBinding.dialogAppUpdateDetermine.getText().toString().equals("立即更新")){
                    Intent updateIntent = new Intent(mContext, UpdateService.class);
                    updateIntent.setAction(Constant.ACTION_SERVICE_START);
                    // The download URL and force flag are passed to the service under these extra
                    // keys.
                    updateIntent.putExtra("fileurl",mAppVersionInfo.getDeviceChannelUrl());
                    updateIntent.putExtra("forceUpdate",mAppVersionInfo.getForceUpdate());
                    mContext.startService(updateIntent);
                    // Disabled so the download service cannot be started twice. It is re-enabled
                    // when the finish or failure message arrives.
                    mBinding.dialogAppUpdateDetermine.setEnabled(false);
                    // Only 0 takes the background path. Any other value keeps the dialog open with
                    // the progress area visible, so progress messages can be seen.
                    if(mAppVersionInfo.getForceUpdate()==0){
                        dismiss();
                        ToastHelper.showToast(mContext,"已进入后台下载");
                        mBinding.dialogAppUpdatePro.setVisibility(View.GONE);
                        EventBus.getDefault().post(new AppUpdateDialogEvent(true));
                    }else{
                        mBinding.dialogAppUpdatePro.setVisibility(View.VISIBLE);
                    }
                }else if(mBinding.dialogAppUpdateDetermine.getText().toString().equals("去安装")){
                    // An empty path means no finished download was recorded, so the tap does
                    // nothing.
                    if(!TextUtils.isEmpty(filePath)){
                        AppUtil.installApp(mContext, new File(filePath));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created here, not in the constructor, so mBinding is null until onCreate
        // runs. Registering with the bus only after this point keeps the progress handler from
        // touching views that do not exist yet.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_app_update, null, false);
        mBinding.setClick(this);
        EventBus.getDefault().register(this);
        setContentView(mBinding.getRoot());
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        // The window is widened to the full screen width. The style set in the constructor
        // supplies the rest of the window appearance.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        initViews();
    }
}
