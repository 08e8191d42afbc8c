/*
 * Runs the system settings screen: the version and update check, two order-acceptance toggles, a
 * push switch, a floating-window switch, navigation to other screens, and account cancellation.
 * initData restores toggle states from preferences, registers observers on the ViewModel's
 * LiveData, and then requests an update check. For order toggles, toSettingOrder records the
 * target toggle in mPush and sends both desired states. The observer flips that toggle only after
 * the server succeeds. Turning on the floating window may first need the overlay permission, which
 * goes through a dialog, system settings, and onActivityResult with request code 1001.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.util.AppUtil;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.AppVersionInfo;
import com.torrovik.himogu.driver.databinding.FragmentSettingBinding;
import com.torrovik.himogu.driver.dialog.AppUpdateDialog;
import com.torrovik.himogu.driver.dialog.CustomDialog;
import com.torrovik.himogu.driver.dialog.OrderServiceDialog;
import com.torrovik.himogu.driver.dialog.PermissionsDialog;
import com.torrovik.himogu.driver.utils.ApplicationUtil;
import com.torrovik.himogu.driver.utils.ButtonUtil;
import com.torrovik.himogu.driver.utils.FloatWindowUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的 - 系统设置
 */
public class SettingFragment extends BaseFragment<FragmentSettingBinding, SettingViewModel> {
    /**
     * Created in initView. It is used to read and save the push switch and to persist order
     * toggles after successful server updates.
     */
    public SharedPreferencesUtils preferencesUtils;
    /**
     * driverId is read from preferences in initView. It is sent with order-setting and
     * cancellation requests.
     */
    public String driverId, deviceType, version, cookie;

    /**
     * Set only when the update check returns a non-null result. toVersion treats null as "already
     * up to date".
     */
    public AppVersionInfo mAppVersionInfo;
    public OrderServiceDialog dialog;
    public PermissionsDialog permissionsDialog;

    public Intent intent;
    public Bundle bundle;

    /**
     * True when the last toSettingOrder call targeted the send toggle, false for the rob toggle.
     * The order-setting observer reads it to decide which view to flip. If responses overlap, the
     * flip follows the latest value.
     */
    public boolean mPush;

    public SettingFragment() {
    }

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public SettingViewModel createViewModel() {
        return getViewModel(SettingViewModel.class);
    }

    public void cancellation() {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        // Shows a fixed notice that cancellation must go through customer service. Unlike
        // toCancel, it sends no request.
        CustomDialog dialog = CustomDialog.getInstance(R.mipmap.dialog_icon, "因平台特殊要求，请联系客服进行注销!", "确定", false, "");
        dialog.show(getParentFragmentManager(), "CancelDialog");
        dialog.setCancelable(true);
        dialog.setOnDismissListener((cancel) -> {
            dialog.dismiss();
        });
    }

    @Override
    public void initData() {
        binding.settingVersion.setText(AppUtil.getVersionName(context));

        // Restores selection from "dispatchorder" and "pushorder", the same keys the order-setting
        // observer writes after a successful change.
        binding.settingOrderAllowRob.setSelected(SharedPreferencesUtils.getOrderSetting(getContext(), "dispatchorder"));
        binding.settingOrderAllowSend.setSelected(SharedPreferencesUtils.getOrderSetting(getContext(), "pushorder"));

        initViewModelData();

        Map<String, Object> map = new HashMap<>();
        map.put("deviceChannelType", "DCT0009");
        map.put("deviceChannelVersionCode", AppUtil.getVersionCode(context) + "");
        // The update request carries the channel type and the numeric version code as a string,
        // combined through Constant helpers into a request body.
        viewModel.checkAppUpdate(Constant.convertMapToBody(Constant.getCombinationParams(context, map, false)));
    }

    private void initViewModelData() {
        viewModel.getAppUpdateData().observe(this, resource -> {
            if (resource.isSuccess()) {
                AppVersionInfo result = resource.getResult();
                // A successful response with no result leaves the labels unchanged. A result means
                // a newer version exists, so the plain version label is swapped for the "new"
                // label.
                if (result == null) {
                    return;
                }
                mAppVersionInfo = result;
                binding.settingVersion.setVisibility(View.GONE);
                binding.settingVersionNew.setVisibility(View.VISIBLE);
            } else {
                binding.settingVersion.setVisibility(View.VISIBLE);
                binding.settingVersionNew.setVisibility(View.GONE);
            }
        });

        // 设置抢单
        viewModel.getDriverSettingOrderData().observe(this, new Observer<NetResource<String>>() {
            @Override
            public void onChanged(NetResource<String> resource) {
                if (resource.isSuccess()) {
                    // The matching toggle is inverted rather than set from the response, so it
                    // ends at the state sent in toSettingOrder. Example: rob is selected and the
                    // user taps rob, so allowRob 0 is sent. On success rob becomes unselected and
                    // "dispatchorder" is saved as false.
                    if (mPush) {
                        binding.settingOrderAllowSend.setSelected(!binding.settingOrderAllowSend.isSelected());
                        preferencesUtils.saveData("pushorder", binding.settingOrderAllowSend.isSelected());
                    } else {
                        binding.settingOrderAllowRob.setSelected(!binding.settingOrderAllowRob.isSelected());
                        preferencesUtils.saveData("dispatchorder", binding.settingOrderAllowRob.isSelected());
                    }
                } else {
                    // On failure neither toggle changes. The server's message is shown instead.
                    ToastHelper.showToast(context, resource.getExceptionMessage());
                }
            }
        });

        // 注销
        viewModel.getDriverCancelData().observe(this, (resource -> {
            if (resource.isSuccess()) {
                // Posts the service-stop event first, then finishes the host activity, then runs
                // the login-cancel cleanup.
                EventBus.getDefault().post("SERVICE_DESTROY");
                requireActivity().finish();
                ApplicationUtil.LoginCancel(getActivity());
            } else {
                ToastHelper.showToast(context, resource.getExceptionMessage());
            }
        }));
    }

    @Override
    public void initView() {
        binding.title.titleTv.setText("系统设置");

        // Identity and version values are filled here and reused by later requests.
        preferencesUtils = new SharedPreferencesUtils(context, "");
        driverId = SharedPreferencesUtils.getDriverId(context);
        deviceType = "DCT0009";
        version = String.valueOf(AppUtil.getVersionCode(context));

        binding.setPresenter(this);
        binding.title.titleLeftIv.setOnClickListener(view -> requireActivity().finish());

        // Defaults to true when nothing is stored, so the switch is forced off only when false was
        // saved. Otherwise it keeps the layout's initial state.
        Boolean isOpenTuiSong = (Boolean) preferencesUtils.getData("isOpenTuiSong", true);
        if (!isOpenTuiSong) {
            binding.swTuisong.setChecked(false);
        }

        // Each change is saved under "isOpenTuiSong". The listener is attached after the restore
        // above, so restoring does not trigger a save.
        binding.swTuisong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean b) {
                preferencesUtils.saveData("isOpenTuiSong", b);
            }
        });

        // The restore happens before the listener is attached, so it does not open the floating
        // window again.
        boolean isFloatWindowOpen = SharedPreferencesUtils.isFloatWindowOpen(requireContext());
        if (isFloatWindowOpen) {
            binding.swFloatWindow.setChecked(true);
        }
        binding.swFloatWindow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean b) {
                if (b) {
                    //判断Android版本是否大于等于23
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (!Settings.canDrawOverlays(getActivity())) {
                            // The dialog and its dismiss listener are created once and reused on
                            // later attempts.
                            if (permissionsDialog == null) {
                                permissionsDialog =
                                        PermissionsDialog.getInstance("提示", "当前悬浮窗权限未打开，打开权限后才能使用此功能", "去打开");
                                permissionsDialog.setCancelable(false);
                                permissionsDialog.setOnDismissListener((cancel) -> {
                                    permissionsDialog.dismiss();
                                    // When true, this opens the overlay settings for this package
                                    // with request 1001. Otherwise the switch is unchecked, which
                                    // re-enters this listener with false. That stops the window
                                    // and saves the flag as false.
                                    if (cancel) {
                                        try {
                                            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                                    Uri.parse("package:" + requireActivity().getPackageName()));
                                            startActivityForResult(intent, 1001);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            ToastHelper.showToast(requireActivity().getApplicationContext(), "发生异常");
                                        }
                                    } else {
                                        binding.swFloatWindow.setChecked(false);
                                    }
                                });
                            }
                            permissionsDialog.show(getParentFragmentManager(), "NotificationDialog");

                        } else {
                            // 代表打开
                            SharedPreferencesUtils.saveIsFloatWindowOpen(requireContext(), true);
                            FloatWindowUtils.openFloatWindow(requireContext());
                        }
                    } else {
                        // 代表打开
                        SharedPreferencesUtils.saveIsFloatWindowOpen(requireContext(), true);
                        FloatWindowUtils.openFloatWindow(requireContext());
                    }
                } else {
                    // 代表关闭
                    FloatWindowUtils.stopFloatWindow(requireContext());
                    SharedPreferencesUtils.saveIsFloatWindowOpen(requireContext(), false);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The permission is re-checked because the result code does not tell whether it was
        // granted. If it was denied, unchecking the switch runs the off branch of the listener.
        if (requestCode == 1001) {
            // 处理悬浮窗权限申请结果
            //判断Android版本是否大于等于23
            if (Build.VERSION.SDK_INT >= 23) {
                if (Settings.canDrawOverlays(requireContext())) {
                    // 已经被授予，可以继续处理你的逻辑
                    // 打开悬浮窗
                    FloatWindowUtils.openFloatWindow(requireContext());
                    SharedPreferencesUtils.saveIsFloatWindowOpen(requireContext(), true);
                } else {
                    // 权限未被授予，关闭开关
                    binding.swFloatWindow.setChecked(false);
                }
            }
        }
    }

    // 跳转意见反馈页面
    public void toSuggestion() {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        // Navigation methods differ only in the int "type" extra: 1 here, 3 for the password, 30
        // for optimized use, and 2 for about.
        intent = new Intent(context, FragmentActivity.class);
        bundle = new Bundle();
        bundle.putInt("type", 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    // 修改密码
    public void toChangePasswd() {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        intent = new Intent(context, FragmentActivity.class);
        bundle = new Bundle();
        bundle.putInt("type", 3);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    // 优化使用
    public void toOptimizedUse() {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(getContext(), FragmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 30);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    // 推单
    public void toSettingOrder(boolean isPush) {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        // Sends both toggles' desired states, inverting only the tapped one. Example: rob is
        // selected, send is not, and the user taps send. isPush is true, so the request carries
        // allowRob 1 and allowSend 1.
        mPush = isPush;
        if (isPush) {
            viewModel.driverSettingOrder(cookie, driverId
                    , binding.settingOrderAllowRob.isSelected() ? 1 : 0
                    , binding.settingOrderAllowSend.isSelected() ? 0 : 1);
        } else {
            viewModel.driverSettingOrder(cookie, driverId
                    , binding.settingOrderAllowRob.isSelected() ? 0 : 1
                    , binding.settingOrderAllowSend.isSelected() ? 1 : 0);
        }
    }

    // 跳转关于我们
    public void toAbout() {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        intent = new Intent(context, FragmentActivity.class);
        bundle = new Bundle();
        bundle.putInt("type", 2);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    // 注销
    public void toCancel() {
        // On confirmation the driver's cancellation request is sent with driverId. The dialog is
        // dismissed whether or not the user confirms.
        dialog = OrderServiceDialog.getDefault(((Activity) context)).setDesc("DECANCEL");
        dialog.show();
        dialog.setOnDismissListener((OrderServiceDialog.DismissCancelInterface) (cancel) -> {
            if (cancel) {
                Map<String, Object> map = new HashMap<>();
                map.put("operationCompanyDriverId", driverId);
                viewModel.driverCancel(Constant.convertMapToBody(Constant.getCombinationParams(context, map, true)));
            }
            dialog.dismiss();
        });
    }

    // 检查更新
    public void toVersion() {
        // The null check comes before the double-click guard, so the up-to-date toast shows even
        // on rapid taps.
        if (mAppVersionInfo == null) {
            ToastHelper.showToast(context, "当前已是最新版本");
            return;
        }
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        // Passes the stored update info to the update dialog.
        AppUpdateDialog.getDefault(((Activity) context)).setDesc(mAppVersionInfo).show();
    }

    //跳转法律声明
    public void toLaw() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

}
