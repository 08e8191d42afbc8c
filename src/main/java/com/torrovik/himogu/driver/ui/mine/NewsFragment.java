package com.torrovik.himogu.driver.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.NewsRead;
import com.torrovik.himogu.driver.databinding.FragmentNewsBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 *消息中心
 * */
public class NewsFragment extends BaseFragment<FragmentNewsBinding, NewsViewModel> {

    /**
     * intent and bundle are rebuilt on every jump, so these fields only hold the values of the
     * last jump.
     */
    public Intent intent;
    public Bundle bundle;
    public String driverId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    public void initData() {
        binding.setPresenter(this);
        // driverId is read once here and then sent as operationCompanyDriverId by every
        // unread-count query.
        driverId = SharedPreferencesUtils.getDriverId(context);
        initViewModelData();

    }

    @Override
    public void initView() {
        binding.title.titleTv.setText("消息");
        binding.title.titleLeftIv.setOnClickListener(v -> requireActivity().finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queried on every resume, so the badges catch up with messages read or deleted in a
        // list page opened from here.
        getUnreadCount();
    }

    private void getUnreadCount() {
        Map<String, Object> initData = new HashMap<>();
        initData.put("operationCompanyDriverId", driverId);
        viewModel.getNewsUnReadCount(Constant.convertMapToBody(Constant.getCombinationParams(context, initData, true)));
    }

    /*
     * 跳转到系统通知
     * */
    public void toSystemNews() {
        // The three jump methods differ only in the "type" extra: 10 here, 11 for payment, 9 for
        // urgent.
        intent = new Intent(context, FragmentActivity.class);
        bundle = new Bundle();
        bundle.putInt("type", 10);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /*
     * 跳转到支付消息
     * */
    public void toPayNews() {
        intent = new Intent(context, FragmentActivity.class);
        bundle = new Bundle();
        bundle.putInt("type", 11);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /*
     * 跳转到紧急通知
     * */
    public void toNotice() {
        intent = new Intent(context, FragmentActivity.class);
        bundle = new Bundle();
        bundle.putInt("type", 9);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public NewsViewModel createViewModel() {
        return getViewModel(NewsViewModel.class);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    private void initViewModelData() {
        // Only types present in the result change their badge. An absent or unknown type, a failed
        // request or an empty list leave every badge as it was.
        viewModel.getNewUnReadCountData().observe(this, netResource -> {
            if (netResource.isSuccess()) {
                List<NewsRead> result = netResource.getResult();
                if (result != null && result.size() > 0) {
                    for (NewsRead read : result) {
                        switch (read.getDriverMessageType()) {
                            case "DMT0001"://  紧急通知
                                // A badge is shown only when its unread count is above zero; zero
                                // or a negative count hides it.
                                if (read.getUnreadCount() > 0) {
                                    binding.newsNoticeBridge.setVisibility(View.VISIBLE);
                                } else {
                                    binding.newsNoticeBridge.setVisibility(View.GONE);
                                }
                                break;
                            case "DMT0002"://     系统消息
                                if (read.getUnreadCount() > 0) {
                                    binding.newsSystemnewsBridge.setVisibility(View.VISIBLE);
                                } else {
                                    binding.newsSystemnewsBridge.setVisibility(View.GONE);
                                }
                                break;
                            case "DMT0003"://     支付消息

                                if (read.getUnreadCount() > 0) {
                                    binding.newsPaynewsBridge.setVisibility(View.VISIBLE);
                                } else {
                                    binding.newsPaynewsBridge.setVisibility(View.GONE);
                                }
                                break;

                        }
                    }
                }
            }
        });
    }
}
