/*
 * Shows the certificate menu and opens a viewer for the ID card, driver license, qualification
 * certificate or personal photo. initView reads the isOcrToken flag from preferences and, when it
 * is true, sets up the camera's local quality-control model with the OCR license; failures are
 * only logged. Each handler starts an activity with a type number, that flag and mIdentity in its
 * extras, so every opened screen receives the same flag and identity.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.Identity;
import com.torrovik.himogu.driver.databinding.FragmentDriverLicenseBinding;
import com.torrovik.himogu.driver.ui.index.MyFragmentActivity;
import com.torrovik.himogu.driver.utils.ButtonUtil;

import timber.log.Timber;

public class DriverLicenseFragment extends BaseFragment<FragmentDriverLicenseBinding, DriverLicenseViewModel> {
    public Intent intent;
    public Identity mIdentity;

    /***
     * 是否使用本地OCR授权
    */
    public  boolean isOcrToken = false;

    /**
     * 初始化本地质量控制模型
     */
    private void initNativeOcr() {
        // Init errors arrive through this callback: codes 10 to 12 map to fixed messages and any
        // other code is logged as its number; nothing is shown to the user.
        CameraNativeHelper.init(context, OCR.getInstance(context).getLicense(), (errorCode, e) -> {
            String msg;
            switch (errorCode) {
                case 10:
                    msg = "加载so失败，请确保apk中存在ui部分的so";
                    break;
                case 11:
                    msg = "授权本地质量控制token获取失败";
                    break;
                case 12:
                    msg = "本地质量控制";
                    break;
                default:
                    msg = String.valueOf(errorCode);
                    break;
            }
            Timber.e(msg);
        });
    }

    /**
     * Arguments are set to an empty bundle, so getArguments is non-null for this fragment.
     */
    public static DriverLicenseFragment newInstance() {
        Bundle bundle = new Bundle();
        DriverLicenseFragment fragment = new DriverLicenseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Nothing is loaded here; handlers pass mIdentity as it stands when they run.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.title.titleTv.setText("证件信息");
        binding.setFragment(this);
        binding.title.titleLeftIv.setOnClickListener(view -> requireActivity().finish());
        // 获取是否为本地OCR
        SharedPreferencesUtils utils = new SharedPreferencesUtils(context, "");
        // The stored flag defaults to false, so local OCR is set up only after true has been saved
        // under "isOcrToken".
        isOcrToken = (boolean) utils.getData("isOcrToken",false);
        if (isOcrToken) {
            initNativeOcr();
        }
    }

    /**
     * 查看司机身份证资料
     */
    public void toShowDriverIDCard() {
        if (ButtonUtil.isFastDoubleClick(R.id.driver_license_photo_ll))
            return;
        // The ID card and personal photo open in FragmentActivity, while the license and
        // qualification screens open in MyFragmentActivity.
        intent = new Intent(context,FragmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 23);
        bundle.putBoolean("isOcrToken", isOcrToken);
        // Passed as a Serializable extra, so the started activity gets a serialized copy rather
        // than this object.
        bundle.putSerializable("identity",this.mIdentity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 查看驾驶证资料
     */
    public void toShowDriverLicense() {
        // Every handler uses driver_license_photo_ll as its double-tap key, whichever row was
        // tapped.
        if (ButtonUtil.isFastDoubleClick(R.id.driver_license_photo_ll))
            return;
        intent = new Intent(context, MyFragmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 24);
        bundle.putBoolean("isOcrToken", isOcrToken);
        bundle.putSerializable("identity",this.mIdentity);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * 查看司机资格证
     */
    public void toShowOnlineCarLicense() {
        if (ButtonUtil.isFastDoubleClick(R.id.driver_license_photo_ll))
            return;
        intent = new Intent(context,MyFragmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 25);
        bundle.putBoolean("isOcrToken", isOcrToken);
        bundle.putSerializable("identity",this.mIdentity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 查看司机个人照
     */
    public void toShowDriverPhoto() {
        if (ButtonUtil.isFastDoubleClick(R.id.driver_license_photo_ll))
            return;
        intent = new Intent(context,FragmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 27);
        bundle.putBoolean("isOcrToken", isOcrToken);
        bundle.putSerializable("identity",this.mIdentity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public DriverLicenseViewModel createViewModel() {
        return getViewModel(DriverLicenseViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driver_license;
    }
}
