/*
 * Runs the launch sequence: a loading animation plays, and when it ends a stored consent flag
 * decides between an immediate update check and a consent dialog. Accepting consent initialises
 * the app, saves a device id, then walks a chain of notification and battery-optimisation prompts
 * in which every branch ends in the update check. The update result arrives through the view
 * model's LiveData and either shows an update dialog, routes to the main or login screen, or shows
 * an error dialog that closes this activity. An AppUpdateDialogEvent received on the main thread
 * can also trigger routing.
 */
package com.torrovik.himogu.driver.ui.index;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.util.AppUtil;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.ApplicationInit;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.AppUpdateDialogEvent;
import com.torrovik.himogu.driver.beans.AppVersionInfo;
import com.torrovik.himogu.driver.databinding.ActivitySplashBinding;
import com.torrovik.himogu.driver.dialog.AppUpdateDialog;
import com.torrovik.himogu.driver.dialog.ConcealDialog;
import com.torrovik.himogu.driver.dialog.CustomDialog;
import com.torrovik.himogu.driver.dialog.PermissionsDialog;
import com.torrovik.himogu.driver.services.MyIntentService;
import com.torrovik.himogu.driver.utils.NotificationHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    @Override
    public void handleHttpError(HttpState state) {
        // Only NetError gets the connection message; every other state, including the
        // UnexpectedError passed from initView, gets the generic system error text.
        CustomDialog dialog = CustomDialog.getInstance(R.mipmap.dialog_icon, state == HttpState.NetError ? "请检查设备网络连接状态" : "系统异常，请稍后再试", "确定", false, "");
        dialog.show(getSupportFragmentManager(), "NetWorkTipDialog");
        dialog.setCancelable(false);
        // The dialog is not cancelable, so dismissing it is the only exit, and it finishes the
        // splash screen instead of retrying the request.
        dialog.setOnDismissListener(confirm -> {
            dialog.dismiss();
            finish();
        });
    }

    @Override
    public void initData() {
        AppUtil.preventHomeStart(this);
        Animation loadingAnim = AnimationUtils.loadAnimation(this, R.anim.loading_anim);
        binding.splashImg.setAnimation(loadingAnim);
        binding.splashImg.startAnimation(loadingAnim);
        loadingAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Returning users who already accepted go straight to the update check, while
                // first-time users go through showConcealDialog, which runs the permission prompts
                // before the check.
                if (SharedPreferencesUtils.isAcceptConceal(getApplicationContext())) {
                    SplashActivity.this.updateApp();
                    SplashActivity.this.saveAndroidId();
                } else {
                    SplashActivity.this.showConcealDialog();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // This runs outside the animation callback, so the service is started on every launch,
        // whether or not consent has been given.
        Intent intent1 = new Intent(this, MyIntentService.class);
        intent1.putExtra("TYPE", "CREATE_FILE");
        startService(intent1);
    }

    @Override
    public void initView() {
        // Observed with this activity as lifecycle owner, so each update-check result posted by
        // the view model is handled here.
        viewModel.getAppUpdateData().observe(this, new Observer<NetResource<AppVersionInfo>>() {
            @Override
            public void onChanged(NetResource<AppVersionInfo> o) {
                // A success with a null result falls through to the error branch below, as does
                // any failure without the matching code.
                if (o.isSuccess() && o.getResult() != null) {
                    AppUpdateDialog.getDefault(SplashActivity.this).setDesc(o.getResult()).show();
                } else if (!TextUtils.isEmpty(o.getExceptionCode()) && TextUtils.equals("20001", o.getExceptionCode())) {
                    toRoute();
                } else {
                    handleHttpError(HttpState.UnexpectedError);
                }
            }
        });
    }

    /**
     * Writes only when nothing is stored yet, so the first id saved stays in place on later
     * launches.
     */
    private void saveAndroidId() {
        if (TextUtils.isEmpty(SharedPreferencesUtils.getDeviceId(SplashActivity.this))) {
            SharedPreferencesUtils.saveDeviceId(SplashActivity.this, AppUtil.getDeviceId(SplashActivity.this));
        }
    }

    private void showConcealDialog() {
        ConcealDialog dialog = ConcealDialog.getInstance("");
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "ConcealDialog");
        // On accept, the flag is saved first so later launches skip this dialog; declining closes
        // the splash screen.
        dialog.setOnDismissListener(confirm -> {
            dialog.dismiss();
            if (confirm) {
                SharedPreferencesUtils.saveIsAcceptConceal(getApplicationContext(), true);
                ApplicationInit.init(getApplicationContext());
                saveAndroidId();
                requestPermission();
            } else {
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 512 is the request code used by ignoreBatterySetting; the update check runs whatever the
        // user chose on the system screen.
        if (requestCode == 512) {
            updateApp();
        }
        // 10002 is the code passed to the notification settings screen; on return the flow moves
        // on to the battery check and does not ask about notifications again.
        if (requestCode == 10002) {
            if (!hasIgnoreBattery()) {
                ignoreBatterySetting();
            } else {
                updateApp();
            }
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermission() {
        // The prompts run in a fixed order: notifications, then battery optimisation, then the
        // update check, and declining a prompt still moves on to the next step.
        if (!NotificationHelper.isNotifyEnabled(this)) {
            notificationSetting();
        } else {
            if (!hasIgnoreBattery()) {
                ignoreBatterySetting();
            } else {
                updateApp();
            }
        }
    }

    /**
     * Returns false only on Android 6.0+ when the PowerManager exists and the app is not ignoring
     * optimisations. Older systems, a null manager or an exception all count as true, which skips
     * the prompt.
     */
    private boolean hasIgnoreBattery() {
        //6.0以上系统通用看是否忽略电池优化
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                String packageName = getPackageName();
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                if (pm != null && !pm.isIgnoringBatteryOptimizations(packageName)) {
                    return false;
                } else {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }
        return true;
    }

    private void ignoreBatterySetting() {
        String packageName = getPackageName();
        PermissionsDialog permissionsDialog = PermissionsDialog.getInstance("忽略电池优化", "为了使您获得更好的使用体验，请将本应用加入到电池优化的忽略名单中,点击[确定]在弹出的对话框中选择[允许],或在后台配置中选择 [无限制]", "确定");
        permissionsDialog.setCancelable(false);
        permissionsDialog.show(getSupportFragmentManager(), "NotificationDialog");
        permissionsDialog.setOnDismissListener((confirm) -> {
            permissionsDialog.dismiss();
            if (confirm) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                // The package: URI points the system request at this app's own entry.
                intent.setData(Uri.parse("package:" + packageName));
                // The result comes back to onActivityResult under request code 512.
                startActivityForResult(intent, 512);
            } else {
                updateApp();
            }
        });
    }

    private void notificationSetting() {
        PermissionsDialog permissionsDialog = PermissionsDialog.getInstance("通知权限", "为了使您获得更好的使用体验，示例出行司机端App需要您设置通知权限", "去设置");
        permissionsDialog.setCancelable(false);
        permissionsDialog.show(getSupportFragmentManager(), "NotificationDialog");
        permissionsDialog.setOnDismissListener((confirm) -> {
            permissionsDialog.dismiss();
            if (confirm) {
                // The settings screen reports back to onActivityResult with request code 10002.
                NotificationHelper.toNotificationSetting(this, 10002);
            } else {
                if (!hasIgnoreBattery()) {
                    ignoreBatterySetting();
                } else {
                    updateApp();
                }
            }
        });
    }

    private void toRoute() {
        Intent intent = new Intent();
        // The stored login flag picks the destination: MainActivity when logged in, otherwise
        // LoginActivity.
        if (SharedPreferencesUtils.isLogin(SplashActivity.this)) {
            intent.setClass(this, MainActivity.class);
        } else {
            intent.setClass(this, LoginActivity.class);
        }
        startActivity(intent);
        // Finishing removes the splash screen from the back stack; the transition override that
        // follows replaces the default animation with a slide.
        finish();
        SplashActivity.this.overridePendingTransition(R.anim.anim_slide_enter_right, R.anim.anim_slide_exit_left);
    }

    private void updateApp() {
        // The channel type is a fixed value and the version code is sent as a string, for example
        // 12 becomes "12". The map is merged with common parameters and turned into the request
        // body.
        Map map = new HashMap();
        map.put("deviceChannelType", "DCT0009");
        map.put("deviceChannelVersionCode", AppUtil.getVersionCode(SplashActivity.this) + "");
        viewModel.checkAppUpdate(Constant.convertMapToBody(Constant.getCombinationParams(this, map, false)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppUpdateDialogEvent(AppUpdateDialogEvent event) {
        // Only events with isRoute set move on; any other event leaves the splash screen where it
        // is.
        if (event.isRoute()) {
            toRoute();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public SplashViewModel createViewModel() {
        return getViewModel(SplashViewModel.class);
    }

    @Override
    public boolean isBusEnabled() {
        return true;
    }
}
