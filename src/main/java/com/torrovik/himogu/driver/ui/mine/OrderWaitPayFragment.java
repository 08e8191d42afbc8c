/*
 * Shows the driver's orders awaiting payment as a paged list with no filter. getOrderList resets
 * pageCurrent to 1 and fetches. It runs on every onResume, on pull-to-refresh, from the reload
 * button, and after a pushed order event. Load-more calls getOrderListWaitPay directly with the
 * current page. The observer registered in initData clears mList on page 1, appends any non-empty
 * page and advances pageCurrent, and the adapter works on that same list.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.adapter.OrderFinishAdapter;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.OrderInfo;
import com.torrovik.himogu.driver.databinding.FragmentOrderWaitpayBinding;
import com.torrovik.himogu.driver.utils.ButtonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderWaitPayFragment extends BaseFragment<FragmentOrderWaitpayBinding, OrderWaitPayViewModel> {
    /**
     * This is the next page index to request. It is reset to 1 by getOrderList and advanced only
     * after a page that returned rows.
     */
    public int pageCurrent = 1;
    public List<OrderInfo> mList = new ArrayList<>();
    public String driverId;
    public OrderFinishAdapter mOrderAdapter;

    @Override
    public OrderWaitPayViewModel createViewModel() {
        return getViewModel(OrderWaitPayViewModel.class);
    }

    @Override
    public boolean isBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_waitpay;
    }

    @Override
    public void initView() {
        binding.setFragment(this);
        binding.setTitleName("待支付订单");
        driverId =  SharedPreferencesUtils.getDriverId(context);
        binding.loaderror.tvReloading.setOnClickListener(v -> getOrderList());
    }

    @Override
    public void initData() {
        binding.loaderror.setVisibility(View.GONE);
        // Refresh goes through getOrderList so it always starts at page 1, while load-more below
        // skips that reset.
        binding.swipeRefreshLayout.setOnRefreshListener(refreshLayout -> getOrderList());
        mOrderAdapter = new OrderFinishAdapter(getActivity(), mList, "OS00000");
        binding.fragmentOrderNewsLv.setAdapter(mOrderAdapter);
        // Rapid repeat taps are dropped; the tapped order opens in the detail screen under
        // "orderInfo" with type 21.
        binding.fragmentOrderNewsLv.setOnItemClickListener((parent, view, position, id) -> {
            if (!ButtonUtil.isFastDoubleClick()) {
                Intent intent = new Intent(context, FragmentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderInfo",mList.get(position));
                bundle.putInt("type",21);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        binding.swipeRefreshLayout.setOnLoadMoreListener(refreshLayout ->{
            getOrderListWaitPay();
        });
        // With the fragment as lifecycle owner, results are delivered only while it is started,
        // and the observer is removed when it is destroyed.
        viewModel.getOrderListWaitPayData().observe(OrderWaitPayFragment.this, listResult -> {
            binding.swipeRefreshLayout.finishRefresh();
            binding.swipeRefreshLayout.finishLoadMore();
            if(listResult.isSuccess()) {
                List<OrderInfo> data = listResult.getResult();
                //刷新
                if (pageCurrent == 1) {
                    mList.clear();
                }
                // An empty page leaves pageCurrent unchanged, so the next load-more repeats the
                // same index.
                if (data != null && data.size() > 0) {
                    mList.addAll(data);
                    pageCurrent++;
                }
                mOrderAdapter.notifyDataSetChanged();
                if (mList != null && mList.size() == 0) {
                    binding.nodata.nodata.setVisibility(View.VISIBLE);
                    binding.swipeRefreshLayout.setEnableLoadMore(false);
                }else {
                    binding.nodata.nodata.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setEnableLoadMore(true);
                }
            } else {
                // 请求错误
                if (pageCurrent == 1) {
                    mList.clear();
                    binding.nodata.nodata.setVisibility(View.VISIBLE);
                } else {
                    ToastHelper.showToast(getContext(), "没有更多待支付订单");
                }
                binding.swipeRefreshLayout.setEnableLoadMore(false);
                mOrderAdapter.notifyDataSetChanged();
            }
            // The error view is hidden after every response, so only handleHttpError ever shows
            // it.
            binding.loaderror.setVisibility(View.GONE);
        });
    }

    private void getOrderList() {
        pageCurrent = 1;
        getOrderListWaitPay();
    }

    /**
     * Unlike the completed list, this request has no date range or type, only the driver id, the
     * page index and a page size of 10.
     */
    private void getOrderListWaitPay() {
        Map<String, Object> params = new HashMap<>();
        params.put("operationCompanyDriverId", driverId);
        params.put("pageIndex", pageCurrent + "");
        params.put("pageSize", "10");
        viewModel.getOrderListWaitPay(Constant.convertMapToBody(Constant.getCombinationParams(context, params,true)));
    }

    public static OrderWaitPayFragment newInstance() {
        return new OrderWaitPayFragment();
    }

    @Override
    public void handleHttpError(HttpState httpState) {
        // The error view replaces the no-data view only when nothing is loaded, and its reload
        // button calls getOrderList.
        if (mList == null || mList.size() == 0) {
            binding.nodata.nodata.setVisibility(View.GONE);
            binding.loaderror.setVisibility(View.VISIBLE);
        }
    }

    public void toFinish() {
        requireActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 is reloaded each time the fragment resumes, including when it returns from the
        // detail screen it opens.
        getOrderList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePushOrderChange(OrderInfo order) {
        // reload the first page one second after an order change is pushed
        Handler handler = new Handler();
        Runnable runnable = this::getOrderList;
        handler.postDelayed(runnable, 1000);
    }
}
