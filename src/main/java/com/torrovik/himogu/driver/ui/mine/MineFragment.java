/*
 * Shows the driver's name, avatar and service state from locally stored data, a badge with the
 * total of unread messages, and rows that open other screens. Driver info is redrawn on resume, on
 * tab selection and on two event-bus events. The unread count is requested through NewsViewModel,
 * and its answer reaches the badge through the LiveData observed in initViewModelData. That
 * request sends driverId, which initData reads from preferences. Every tap passes the shared
 * double-click guard before it opens FragmentActivity with a type number or starts an activity.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.DriverInfo;
import com.torrovik.himogu.driver.beans.NewsRead;
import com.torrovik.himogu.driver.databinding.FragmentMineBinding;
import com.torrovik.himogu.driver.dialog.QROrderReceiveDialog;
import com.torrovik.himogu.driver.event.FloatWindowRefreshStateEvent;
import com.torrovik.himogu.driver.ui.home.OrderStatisticActivity;
import com.torrovik.himogu.driver.utils.ButtonUtil;
import com.torrovik.himogu.driver.utils.DriverInfoUtil;
import com.torrovik.himogu.driver.utils.ImageHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 我的：MainActivity 第四个页签。司机头像、姓名、状态，未读消息数，以及只从这里进入的页面
 * */
public class MineFragment extends BaseFragment<FragmentMineBinding, NewsViewModel>
        implements View.OnClickListener {

    /**
     * Read in initData; refresh puts it in the request map as operationCompanyDriverId, so it is
     * null there if refresh runs first.
     */
    public String driverId;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public NewsViewModel createViewModel() {
        return getViewModel(NewsViewModel.class);
    }

    @Override
    public boolean isBusEnabled() {
        return true;
    }

    @Override
    public void initView() {
        // Hands this fragment to the layout's click variable, so the rows' taps arrive in onClick.
        binding.setClick(this);
    }

    @Override
    public void initData() {
        driverId = SharedPreferencesUtils.getDriverId(context);
        initViewModelData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pages opened from here may change the profile or read messages, so both are redrawn on
        // return.
        refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager keeps this page resumed while other tabs show, so selecting the tab refreshes.
        if (isVisibleToUser && binding != null && viewModel != null) {
            // The null checks matter because the pager can call this before the view and view
            // model exist, and refresh uses both.
            refresh();
        }
    }

    /**
     * MainActivity posts this after every change of work or rest state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FloatWindowRefreshStateEvent event) {
        setDriverInfo();
    }

    /**
     * The floating window and the order screens post "AS00007" after they change the state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        // Any other string on the bus is ignored; calling equals on the literal also accepts a
        // null message without throwing.
        if ("AS00007".equals(message)) {
            setDriverInfo();
        }
    }

    private void refresh() {
        setDriverInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("operationCompanyDriverId", driverId);
        // No value is returned here; the counts arrive through getNewUnReadCountData, observed in
        // initViewModelData.
        viewModel.getNewsUnReadCount(Constant.convertMapToBody(Constant.getCombinationParams(context, map, true)));
    }

    /**
     * 显示司机头像、姓名和服务状态
     */
    public void setDriverInfo() {
        // DriverInfo is read anew on each call, so saves by other screens show up; the state label
        // comes from the separately stored service state, not from DriverInfo.
        DriverInfo driverInfo = DriverInfoUtil.getDriverInfo(context);
        binding.tvName.setText(driverInfo.getDriverFullName());
        binding.tvState.setText(DriverInfo.JudgeDriverStates(SharedPreferencesUtils.getDriverServiceState(context)));
        ImageHelper.toLoadCircleImage(context, driverInfo.getDriverHeaderImage(), binding.ivHead);
    }

    private void initViewModelData() {
        // The counts come per message type; the badge shows their sum and hides at zero.
        viewModel.getNewUnReadCountData().observe(this, netResource -> {
            // A failed request leaves the badge unchanged.
            if (netResource.isSuccess()) {
                int total = 0;
                List<NewsRead> result = netResource.getResult();
                // A null list counts as zero; e.g. counts 2, 0 and 3 give a badge of 5, while all
                // zeros hide it.
                if (result != null) {
                    for (NewsRead read : result) {
                        total += read.getUnreadCount();
                    }
                }
                if (total > 0) {
                    binding.tvUnread.setText(String.valueOf(total));
                    binding.tvUnread.setVisibility(View.VISIBLE);
                } else {
                    binding.tvUnread.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The guard is the no-argument form, shared by every tap here and by other callers of that
        // form, so a second tap on any row within 500 ms of the last accepted one is dropped.
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_message:
                // Each number must match the type FragmentActivity maps to the page for this row;
                // changing it here alone opens a different page.
                toFragmentActivity(5);
                break;
            case R.id.ll_wait_pay:
                toFragmentActivity(7);
                break;
            case R.id.ll_finished:
                toFragmentActivity(8);
                break;
            case R.id.ll_cancelled:
                toFragmentActivity(307);
                break;
            case R.id.ll_profile:
                toFragmentActivity(14);
                break;
            case R.id.ll_setting:
                toFragmentActivity(15);
                break;
            case R.id.ll_order_setting:
                toFragmentActivity(29);
                break;
            case R.id.ll_wallet:
                // Wallet and health declaration open their own activities rather than a
                // FragmentActivity type.
                startActivity(new Intent(context, WalletActivity.class));
                break;
            case R.id.ll_health:
                startActivity(new Intent(context, HealthDeclareActivity.class));
                break;
            case R.id.ll_order_code:
                // The code passengers scan to order a ride from this driver.
                QROrderReceiveDialog.getDefault(requireActivity()).show();
                break;
            case R.id.ll_statistic:
                // 1 is the month-to-date statistic; the home page opens 2, today.
                Intent intent = new Intent(context, OrderStatisticActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("StatisticType", 1);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
        }
    }

    /**
     * Opens the page that FragmentActivity shows for this type.
     */
    private void toFragmentActivity(int type) {
        Intent intent = new Intent(context, FragmentActivity.class);
        Bundle bundle = new Bundle();
        // FragmentActivity reads the page choice from the "type" extra, so the key must stay the
        // same on both sides.
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
