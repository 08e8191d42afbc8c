/*
 * Keeps the driver's list of current orders in a ListView, backed by mList. Full reloads go
 * through getOrderList to OrderViewModel. Their results come back through a LiveData observer that
 * is registered in initView and removed in onDestroyView. A reload is triggered by initData, by
 * pull-to-refresh, by the fragment becoming visible, and by certain EventBus string actions. A
 * pushed PushOrder either edits mList in place or, for unknown types, forces a reload. Every
 * change goes through listDataChange, which refreshes the adapter and posts the new count on
 * EventBus.
 */
package com.torrovik.himogu.driver.ui.order;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.adapter.OrderAdapter;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.OrderCount;
import com.torrovik.himogu.driver.beans.OrderListBean;
import com.torrovik.himogu.driver.beans.PushOrder;
import com.torrovik.himogu.driver.databinding.FragmentOrderNewsBinding;
import com.torrovik.himogu.driver.utils.ButtonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment<FragmentOrderNewsBinding, OrderViewModel> {
    public List<OrderListBean> mList = new ArrayList<>();
    public OrderAdapter mOrderAdapter;
    public String driverId;

    @Override
    public OrderViewModel createViewModel() {
        return getViewModel(OrderViewModel.class);
    }

    @Override
    public boolean isBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_news;
    }

    public static OrderFragment newInstance() {
        OrderFragment fragment = new OrderFragment();
        return fragment;
    }

    /**
     * EventBus通知事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCloseActivityAction02(String action) {
        // These are independent ifs, but a string can equal at most one constant, so each matching
        // action causes exactly one reload.
        if ("EBA0003".equals(action)) {
            getOrderList();
        }
        if ("ORDERSTATECHANCE".equals(action)) {
            getOrderList();
        }
        if ("AS00001".equals(action)) {
            getOrderList();
        }

        if ("AS00007".equals(action)) {
            getOrderList();
        }

    }

    //实时推送的订单添加移除
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCloseActivityAction02(PushOrder orderInfo) {
        // contains and remove match orders through OrderListBean.equals, comparing this freshly
        // built bean against the entries already in the list.
        OrderListBean orderListBean = new OrderListBean(orderInfo.getOrderId(), orderInfo.getOrderBeginAddress(), orderInfo.getOrderTargetAddress(), orderInfo.getOrderType(), orderInfo.getOrderState());
        if (orderInfo.getType().equals("PT00001") || orderInfo.getType().equals("PT00002") || orderInfo.getType().equals("PT00007")) {
            // Receiving the same push twice adds the order only once, and only an actual add posts
            // a count event.
            if (mList.contains(orderListBean)) return;
            mList.add(orderListBean);
            listDataChange();

        } else if (orderInfo.getType().equals("PT00008") || orderInfo.getType().equals("PT00006")) {
            // An order that is not in the list is ignored, so no count event is posted.
            if (mList.contains(orderListBean)) {
                mList.remove(orderListBean);
                listDataChange();

            }
        } else {
            // Any other push type cannot be applied locally, so the whole list is fetched again.
            getOrderList();

        }

    }

    @Override
    public void initData() {
        mOrderAdapter = new OrderAdapter(getActivity(), mList);
        OrderAdapter adapter = mOrderAdapter;
        binding.fragmentOrderNewsLv.setAdapter(adapter);
        binding.fragmentOrderNewsLv.setOnItemClickListener(((parent, view, position, id) -> {
            // Clicks that ButtonUtil reports as a fast double click are dropped, so the service
            // screen cannot be opened twice. The position indexes mList directly, because the
            // adapter was built over that same list.
            if (!ButtonUtil.isFastDoubleClick()) {
                OrderListBean listBean = mList.get(position);
                Intent intent = new Intent(context, ServiceOrderActivity.class);
                Bundle orderBundle = new Bundle();
                orderBundle.putString("orderid", listBean.getOrderId());
                orderBundle.putString("orderBeginAddress", listBean.getOrderBeginAddress());
                orderBundle.putString("targetAddress", listBean.getOrderTargetAddress());
                orderBundle.putString("usercartime", listBean.getUseCarTime());
                orderBundle.putString("ordertype", listBean.getOrderType());
                orderBundle.putString("passagename", listBean.getPassengerName());
                orderBundle.putString("passagephone", listBean.getPassengerPhone());
                orderBundle.putString("state", listBean.getOrderState());
                intent.putExtras(orderBundle);
                startActivity(intent);
            }


        }));
//列表下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(refreshLayout -> getOrderList());
//没有上滑加载更多
        binding.swipeRefreshLayout.setEnableLoadMore(false);
//进入页面主动刷新一次订单列表数据
        getOrderList();
//空布局
        binding.nodata.tvNoData.setText("暂无订单");
        // The no-data view takes the place of the list whenever the adapter reports no items.
        binding.fragmentOrderNewsLv.setEmptyView(binding.getRoot().findViewById(R.id.nodata));

    }

    public Map<String, Object> orderListMap;

    /**
     * One map is reused and cleared on each call. driverId must already be set by initView, or
     * null is sent. Only page 1 with up to 50 orders is requested, and load-more is disabled.
     */
    private void getOrderList() {
        if (orderListMap == null) {
            orderListMap = new HashMap<>();
        }
        orderListMap.clear();
        orderListMap.put("operationCompanyDriverId", driverId);
        orderListMap.put("pageIndex", "1");
        orderListMap.put("pageSize", "50");
        viewModel.getOrderList(Constant.convertMapToBody(Constant.getCombinationParams(context, orderListMap, true)));


    }

    @Override
    public void initView() {
        driverId = SharedPreferencesUtils.getDriverId(context);
        viewModel.getOrderListData().observeForever(observer);

    }

    /**
     * finishRefresh runs on both success and failure, so the pull-to-refresh indicator always
     * stops.
     */
    public Observer<NetResource<List<OrderListBean>>> observer = resource -> {
        binding.swipeRefreshLayout.finishRefresh();
        if (resource.isSuccess()) {
            mList.clear();
            mList.addAll(resource.getResult());
            // MyApplication.appOrderList becomes the same list object as mList, so later in-place
            // adds and removes are visible there too.
            MyApplication.appOrderList = mList;
            listDataChange();
        } else {
            // On failure both lists are emptied, so stale orders are not kept on screen.
            mList.clear();
            MyApplication.appOrderList.clear();
            listDataChange();
        }
    };

    private void listDataChange() {
        // The null check matters because push events can arrive before initData has created the
        // adapter. The count is posted regardless; for example, 3 orders posts OrderCount(1, 3).
        if (mOrderAdapter != null) {
            mOrderAdapter.notifyDataSetChanged();
        }
        EventBus.getDefault().post(new OrderCount(1, mList.size()));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // observeForever is not bound to the view lifecycle, so without this removal later results
        // would still touch the binding after the view is gone.
        if (observer != null && viewModel != null && viewModel.getOrderListData() != null) {
            viewModel.getOrderListData().removeObserver(observer);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The list is reloaded every time the fragment becomes visible to the user, for example
        // when its tab is selected.
        if (isVisibleToUser) {
            getOrderList();
        }
    }
}
