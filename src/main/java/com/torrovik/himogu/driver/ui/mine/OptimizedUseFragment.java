/*
 * Shows whether the app is exempt from battery optimization and lets the user ask the system for
 * that exemption. initView runs hasIgnoreBattery once; if it reports true, the button is hidden
 * and the status text becomes "已设置". ignoreBatterySetting opens the system request with request
 * code 1, and onActivityResult repeats the same check only for that code. openSetting sends the
 * user to the app's permission settings through AppUtil with code 10001. No view model is created:
 * createViewModel returns null.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.util.AppUtil;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.databinding.FragmentOptimizeUseBinding;

/**
 * 优化应用使用
 */

public class OptimizedUseFragment extends BaseFragment<FragmentOptimizeUseBinding, BaseViewModel> {

    /**
     * Returns false only on API 23 or higher, with a non-null PowerManager, when the package is
     * not ignoring battery optimizations. Below API 23, with no PowerManager, or when the lookup
     * throws, it returns true, so the screen shows the exemption as already set.
     */
    private boolean hasIgnoreBattery() {
        if (Build.VERSION.SDK_INT>=23) {
            try {
                String packageName = requireActivity().getPackageName();
                PowerManager powerManager = (PowerManager) requireActivity().getSystemService(Context.POWER_SERVICE);
                if(powerManager != null && !powerManager.isIgnoringBatteryOptimizations(packageName)) {
                    return false;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        return true;
    }
    public static OptimizedUseFragment newInstance(){
        return new OptimizedUseFragment();
    }

    public void ignoreBatterySetting(){
        String packageName = requireActivity().getPackageName();
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        // The request action needs a "package:<name>" URI so the system dialog targets this app.
        intent.setData(Uri.parse("package:" + packageName));
        // onActivityResult matches this request code 1.
        startActivityForResult(intent, 1);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Exposes this fragment to the data-binding layout as its presenter.
        binding.setPresenter(this);
        binding.title.titleTv.setText("优化设置");
        binding.title.titleLeftIv.setOnClickListener(v->requireActivity().finish());

        if (hasIgnoreBattery()){
            binding.btSetIgnoreBattery.setVisibility(View.GONE);
            binding.tvSetIgnoreBattery.setText("已设置");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only code 1 triggers a recheck; if the user declined, the check stays false and the
        // button stays visible.
        if (requestCode == 1) {
            if (hasIgnoreBattery()) {
                binding.btSetIgnoreBattery.setVisibility(View.GONE);
                binding.tvSetIgnoreBattery.setText("已设置");
            }
        }
    }

    public void openSetting() {
        AppUtil.openPermissionSetting(getActivity(), 10001, null);
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_optimize_use;
    }
}
