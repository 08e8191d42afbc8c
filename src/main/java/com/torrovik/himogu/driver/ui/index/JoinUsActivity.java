/*
 * Landing screen for driver sign-up. It offers a registration button, which opens RegisterActivity
 * for a result, and a query button, which opens RegisterQueryActivity. When registration returns,
 * the partly filled DriverRegisterBean is reloaded from the "AppData" preferences. The title back
 * arrow and the hardware back key then ask for confirmation before leaving if that bean holds both
 * an ID card number and a full name, and otherwise close at once. On destroy the stored bean is
 * overwritten with an empty one, so draft registration data does not outlive this screen.
 */
package com.torrovik.himogu.driver.ui.index;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.DriverRegisterBean;
import com.torrovik.himogu.driver.databinding.ActivityJoinUsBinding;
import com.torrovik.himogu.driver.dialog.CustomDialog;
import com.torrovik.himogu.driver.utils.ButtonUtil;

import java.io.IOException;

public class JoinUsActivity extends BaseActivity<ActivityJoinUsBinding, BaseViewModel> {
    public SharedPreferencesUtils preferencesUtils;
    /**
     * Stays null until a registration result comes back; while it is null, or lacks a name or ID
     * card number, back closes the screen directly.
     */
    public DriverRegisterBean driverRegisterBean;
    public Intent intent;

    @Override
    public void initData() {
        preferencesUtils = new SharedPreferencesUtils(this, "AppData");
    }

    @Override
    public void initView() {
        binding.setRegister(this);
        binding.title.titleTv.setText("加入我们");
        binding.title.titleLeftIv.setOnClickListener(view -> {
            // Same check as onKeyDown: both the ID card number and the full name must be non-empty
            // for the discard warning to appear.
            if (driverRegisterBean != null && !TextUtils.isEmpty(driverRegisterBean.getDriverIdentityCardNo()) &&
                    !TextUtils.isEmpty(driverRegisterBean.getDriverFullName())){
                cancelDialog();
            } else {
                finish();
            }
        });
    }

    private void cancelDialog() {
        // The dialog warns that unsubmitted registration data will be cleared on exit; it is made
        // non-cancelable, so only its buttons close it.
        CustomDialog customDialog = CustomDialog.getInstance(R.mipmap.dialog_icon, "退出后未提交的注册信息将被清空", "确定", true, "取消");
        customDialog.show(getSupportFragmentManager(), "CancelDialog");
        customDialog.setCancelable(false);
        customDialog.setOnDismissListener(aBoolean -> {
            // The listener receives true for the confirm button, which finishes the activity; in
            // every case the dialog itself is dismissed.
            if (aBoolean) {
                finish();
            }
            customDialog.dismiss();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10009 is the request code passed by register(). Any result code, including a cancelled
        // one, triggers the reload, and a failed read leaves the previous bean unchanged.
        if (requestCode == 10009){
            try {
                driverRegisterBean = (DriverRegisterBean) preferencesUtils.getObj("DRIVER_REGISTERS_BEAN");
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_us;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (preferencesUtils != null) {
            try {
                // Replacing the entry rather than removing it means the next read returns an empty
                // bean, whose blank name and ID card skip the confirm dialog.
                preferencesUtils.saveObj("DRIVER_REGISTERS_BEAN", new DriverRegisterBean());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (driverRegisterBean != null && !TextUtils.isEmpty(driverRegisterBean.getDriverIdentityCardNo()) &&
                    !TextUtils.isEmpty(driverRegisterBean.getDriverFullName())){
                cancelDialog();
            } else {
                finish();
            }
            // The key is consumed so the default back handling does not finish the activity before
            // the dialog decides.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void register(){
        // Rapid repeat taps are ignored so two RegisterActivity instances are not started.
        if (ButtonUtil.isFastDoubleClick()){
            return;
        }
        intent = new Intent(this, RegisterActivity.class);
        startActivityForResult(intent, 10009);
    }
    public void registerQuery(){
        if (ButtonUtil.isFastDoubleClick()){
            return;
        }
        intent = new Intent(this, RegisterQueryActivity.class);
        startActivity(intent);
    }
}
