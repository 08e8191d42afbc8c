/*
 * Changes the driver's password. initData fills the work number and name from preferences, lets
 * the input view group enable the submit button, and observes the update result, closing the
 * activity on success and toasting the message on failure. toChange checks the three fields and,
 * if they pass, sends the driver id with the old and new passwords run through
 * MD5Utils.getStrToMd5L32 via SettingViewModel.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.text.TextUtils;

import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.databinding.FragmentDriverinfoRePasswordBinding;
import com.torrovik.himogu.driver.utils.MD5Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class DriverInfoRePwdFragment extends BaseFragment<FragmentDriverinfoRePasswordBinding, SettingViewModel> {


    private void hindSoftWare() {
        // Making the button focusable in touch mode and requesting focus moves focus off the text
        // fields when the screen opens.
        binding.rePasswdButton.setFocusable(true);
        binding.rePasswdButton.setFocusableInTouchMode(true);
        binding.rePasswdButton.requestFocus();
    }

    public static DriverInfoRePwdFragment newInstance() {

        return new DriverInfoRePwdFragment();
    }

    @Override
    public void initData() {
        hindSoftWare();
        SharedPreferencesUtils util = new SharedPreferencesUtils(context, "");
        binding.repasswordWorknum.setText((String) util.getData("driverNo", ""));
        binding.repasswordName.setText((String) util.getData("name", ""));
        // setEnabled follows each status the view group reports, so the button toggles as the
        // input changes.
        binding.rePasswdViewgroup.setInputFinishListener(
                status -> binding.rePasswdButton.setEnabled(status));
        viewModel.getUpdatePasswordData().observe(this, result -> {
            if (result.isSuccess()) {
                ToastHelper.showToast(context, "密码修改成功！");
                requireActivity().finish();
            } else {
                ToastHelper.showToast(context, result.getExceptionMessage());
            }
        });
    }

    @Override
    public void initView() {
        binding.title.titleTv.setText("修改密码");
        binding.setPresenter(this);
        binding.title.titleLeftIv.setOnClickListener(view
                -> requireActivity().finish());
    }

    public void toChange() {
        // Inputs are trimmed, so leading or trailing spaces never count toward length or the match
        // check; requireNonNull throws if a field returns null text.
        String oldPassword = Objects.requireNonNull(binding.repasswordOldEt.getText()).toString().trim();
        String newPassword = Objects.requireNonNull(binding.repasswordNewEt.getText()).toString().trim();
        String confirmNewPassword = Objects.requireNonNull(binding.repasswordRenewEt.getText()).toString().trim();
        if (TextUtils.isEmpty(oldPassword)) {
            ToastHelper.showToast(context, "旧密码不能为空");
        } else if (TextUtils.isEmpty(newPassword) || newPassword.length() < 6) {
            ToastHelper.showToast(context, "请输入6-11位新密码");
        } else if (!newPassword.equals(confirmNewPassword)) {
            ToastHelper.showToast(context, "两次输入的新密码不一致");
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("operationCompanyDriverId", SharedPreferencesUtils.getDriverId(context));
            // The request carries the passwords only as the results of MD5Utils.getStrToMd5L32,
            // never as typed.
            params.put("oldPassword", MD5Utils.getStrToMd5L32(oldPassword));
            params.put("newPassword", MD5Utils.getStrToMd5L32(newPassword));
            viewModel.updatePassword(Constant.convertMapToBody(Constant.getCombinationParams(context, params, true)));
        }
    }

    @Override
    public SettingViewModel createViewModel() {
        return getViewModel(SettingViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driverinfo_re_password;
    }
}
