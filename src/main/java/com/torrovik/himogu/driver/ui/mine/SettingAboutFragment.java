/*
 * Shows the about page: a version label, three buttons that open WebViewActivity, and
 * customer-service dialing. initView binds this fragment as the layout's presenter, so layout
 * binding expressions can call its public methods. The three web-page methods build the same
 * intent and differ only in the int stored under "source".
 */
package com.torrovik.himogu.driver.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.util.AppUtil;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.databinding.FragmentSettingAboutBinding;

/**
 * 说明: 设置>关于我们
 */
public class SettingAboutFragment extends BaseFragment<FragmentSettingAboutBinding, BaseViewModel> {

    /**
     * Reassigned by each web-page method, so these fields hold only the most recent navigation
     * request.
     */
    public Intent intent;
    public Bundle bundle;

    public SettingAboutFragment() {
        // Required empty public constructor
    }

    public static SettingAboutFragment newInstance() {
        return new SettingAboutFragment();
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    /**
     * Puts 1 under "source". conceal uses 3 and driverClause uses 0.
     */
    public void OfficeWeb() {
        intent = new Intent(context, WebViewActivity.class);
        bundle = new Bundle();
        bundle.putInt("source", 1);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    public void conceal() {
        intent = new Intent(context, WebViewActivity.class);
        bundle = new Bundle();
        bundle.putInt("source", 3);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    public void driverClause() {
        intent = new Intent(context, WebViewActivity.class);
        bundle = new Bundle();
        bundle.putInt("source", 0);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // The version name comes from AppUtil at each initData call and is appended after the
        // fixed label text.
        binding.tvCurrentVersion.setText("蘑菇之约司机端 " + AppUtil.getVersionName(context));
    }

    @Override
    public void initView() {
        // Registers this fragment as the binding's presenter, so layout expressions can reach
        // OfficeWeb, conceal, driverClause and keFuCall.
        binding.setPresenter(this);
        binding.title.titleTv.setText("关于我们");
        binding.title.titleLeftIv.setOnClickListener((v) -> {
            requireActivity().finish();
        });
    }

    public void keFuCall() {
        // Dials whatever text the customer-service view currently shows, so changing that text
        // changes the number.
        AppUtil.callPhone(requireContext(), binding.tvKeFuCall.getText().toString());
    }

    public void toCall(String phone) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            // Only hyphens are stripped, so "400-123-4567" becomes tel:4001234567, while spaces
            // stay. ACTION_DIAL opens the dialer pre-filled and does not place the call.
            Uri data = Uri.parse("tel:" + phone.replace("-", ""));
            intent.setData(data);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastHelper.showToast(context, "拨号功能异常！");
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_about;
    }

}
