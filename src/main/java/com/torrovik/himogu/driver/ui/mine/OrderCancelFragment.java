/*
 * Lists the driver's cancelled orders for a date range and an order-type filter, ten per page,
 * with pull-to-refresh, load-more and a tap-through to a detail screen. initData sets the default
 * range, attaches the LiveData observer, builds the adapter and sends the first request through
 * toSearch. Every filter change from the day pickers or the filter dialog sets pageCurrent to 1
 * and calls toSearch, which redraws the date labels and requests again. The observer then replaces
 * or extends mList and advances the page. getOrderListCancel reads driverId, which initView loads
 * from SharedPreferencesUtils.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.adapter.OrderFinishAdapter;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.OrderInfo;
import com.torrovik.himogu.driver.databinding.FragmentOrderCancelBinding;
import com.torrovik.himogu.driver.dialog.DayOfDateChooseDialog;
import com.torrovik.himogu.driver.dialog.OrderFilterDialog;
import com.torrovik.himogu.driver.utils.ButtonUtil;
import com.torrovik.himogu.driver.utils.CalendarUtil;
import com.torrovik.himogu.driver.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已取消订单
 */

public class OrderCancelFragment extends BaseFragment<FragmentOrderCancelBinding, OrderCancelViewModel> {


    // 网络接口要用的司机id
    public String driverId;
    //分页数据
    public int pageCurrent = 1;

    /**
     * Changed in place by the observer, which then notifies the adapter; the item click handler
     * indexes it by list position.
     */
    public List<OrderInfo> mList = new ArrayList<>();

    public OrderFinishAdapter mOrderAdapter;

    public OrderFilterDialog orderFilterDialog;
    /**
     * Only the filter dialog reads it, when first created, or writes it, through its date
     * listener.
     */
    public int time = 1;
    /**
     * Sent as yyyy-MM-dd strings, so any time of day is dropped; endTime also bounds the start
     * picker, and startTime bounds the end picker.
     */
    public Date startTime,endTime;
    // 订单筛选状态
    public String orderType = "OT00001,OT00002,OT00003,OT00004,OT00005,OT00006";


    public static OrderCancelFragment newInstance(){
        return new OrderCancelFragment();
    }

    @Override
    public void initData() {
        endTime = new Date();
        startTime = CalendarUtil.getDateOfMonthLater(new Date(),true,0);
        initViewModelData();
        toSearch();


        // 下拉刷新监听
        binding.swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh resets to page 1, so the observer clears mList before it adds the
            // reloaded first page.
            pageCurrent = 1;
            getOrderListCancel();
        });

        // 加载更多
        binding.swipeRefreshLayout.setOnLoadMoreListener(refreshLayout -> getOrderListCancel());

        mOrderAdapter = new OrderFinishAdapter(getActivity(), mList,"OS00008");

        binding.fragmentOrderNewsLv.setAdapter(mOrderAdapter);

        binding.fragmentOrderNewsLv.setOnItemClickListener((parent, view, position, id) -> {
            // Taps that ButtonUtil reports as a fast double click are ignored, so one tap opens
            // one detail screen.
            if (!ButtonUtil.isFastDoubleClick()) {
                Intent intent = new Intent(context, FragmentActivity.class);
                Bundle bundle = new Bundle();
                // Passes the OrderInfo at the tapped position as a Serializable extra, along with
                // the fixed type value 321.
                bundle.putSerializable("orderInfo", mList.get(position));
                bundle.putInt("type", 321);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        binding.setFragment(this);
        binding.titleTv.setText("已取消订单");
        driverId = SharedPreferencesUtils.getDriverId(getContext());
        // The error view starts hidden; its reload button reruns the current search without
        // resetting pageCurrent.
        binding.loaderror.setVisibility(View.GONE);
        binding.loaderror.tvReloading.setOnClickListener(v -> {
            toSearch();
        });
    }


    //获取已取消订单
    private void getOrderListCancel() {
        // Builds the request from the current filter state, with pageIndex and pageSize sent as
        // strings. For example, after two non-empty pages pageCurrent is 3, so load-more asks for
        // pageIndex "3" with ten rows.
        Map<String,Object> map = new HashMap<>();
        map.put("operationCompanyDriverId",driverId);
        map.put("startTime", DateUtil.getStringByFormat(startTime, "yyyy-MM-dd"));
        map.put("endTime",DateUtil.getStringByFormat(endTime, "yyyy-MM-dd"));
        map.put("orderType",orderType);
        map.put("pageIndex",pageCurrent+"");
        map.put("pageSize","10");
        // Nothing is returned here; the result arrives through the LiveData observed in
        // initViewModelData.
        viewModel.getOrderListCancel(Constant.convertMapToBody(Constant.getCombinationParams(context, map, true)));
    }

    @Override
    public void handleHttpError(HttpState httpState) {
        // The error view appears only when no orders are on screen. If rows are already listed, a
        // failed load leaves them in place.
        if (mList == null || mList.size() == 0){
            binding.nodata.nodata.setVisibility(View.GONE);
            binding.loaderror.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public OrderCancelViewModel createViewModel() {
        return getViewModel(OrderCancelViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_cancel;
    }

    private void initViewModelData() {
        viewModel.getOrderListCancelData().observe(this, listNetResource -> {
            // Both spinners are stopped on every result, since a refresh or a load-more may have
            // started the request.
            binding.swipeRefreshLayout.finishRefresh();
            binding.swipeRefreshLayout.finishLoadMore();
            if (listNetResource.isSuccess()){
                List<OrderInfo> orderList = listNetResource.getResult();

                // On page 1 the list is replaced; on later pages the results are appended.
                if (pageCurrent == 1&&mList!=null) {
                    mList.clear();
                }
                if (orderList != null && orderList.size() > 0) {
                    if (mList!=null)
                        mList.addAll(orderList);
                    // The page advances only after a non-empty page. If page 2 comes back empty,
                    // pageCurrent stays 2 and the next load-more asks for 2 again.
                    pageCurrent++;
                }
                if (mOrderAdapter!=null)
                    mOrderAdapter.notifyDataSetChanged();

                // With an empty list, the no-data view shows and load-more is turned off.
                if (mList==null||mList.size() == 0) {
                    binding.nodata.nodata.setVisibility(View.VISIBLE);
                    binding.swipeRefreshLayout.setEnableLoadMore(false);
                } else {
                    binding.nodata.nodata.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setEnableLoadMore(true);
                }
                binding.loaderror.setVisibility(View.GONE);
            }else {
                // When the response is not a success, page 1 clears the list and shows the no-data
                // view. Later pages keep the loaded rows and show a "no more cancelled orders"
                // toast. Both cases turn off load-more.
                if (pageCurrent == 1&&mList!=null) {
                    mList.clear();
                }
                binding.loaderror.setVisibility(View.GONE);
                if (pageCurrent==1){
                    binding.nodata.nodata.setVisibility(View.VISIBLE);
                }else {
                    ToastHelper.showToast(getContext(), "没有更多已取消订单");
                }
                binding.swipeRefreshLayout.setEnableLoadMore(false);
                if (mOrderAdapter!=null)
                    mOrderAdapter.notifyDataSetChanged();
            }
        });
    }

    private void toSearch(){
        // toChooseDayOfDate parses the two "dd" labels back with Integer.parseInt (for example,
        // "05" becomes 5), so they must stay plain digits.
        binding.orderFilterDateYyyyMM.setText(DateUtil.getStringByFormat(startTime,"yyyy年MM月"));
        binding.orderFilterDateStart.setText(DateUtil.getStringByFormat(startTime,"dd"));
        binding.orderFilterDateEnd.setText(DateUtil.getStringByFormat(endTime,"dd"));
        getOrderListCancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orderFilterDialog!=null){
            orderFilterDialog = null;
        }
        mList.clear();
        if (dayOfDateChooseDialog!=null){
            dayOfDateChooseDialog=null;
        }
    }

    public DayOfDateChooseDialog dayOfDateChooseDialog;

    public void toChooseDayOfDate(boolean isStartPicker) {
        // A second call while a picker is showing only dismisses it and does not open another.
        if (dayOfDateChooseDialog!=null&&dayOfDateChooseDialog.isShowing()){
            dayOfDateChooseDialog.dismiss();
            return;
        }
        if (isStartPicker){
            // The start picker gets the current start day and endTime; its listener replaces
            // startTime and searches from page 1.
            dayOfDateChooseDialog = new DayOfDateChooseDialog(requireActivity(), true, Integer.parseInt(binding.orderFilterDateStart.getText().toString()),endTime);
            dayOfDateChooseDialog.setDateListener(currenTime -> {
                startTime = currenTime;
                pageCurrent = 1;
                toSearch();
            });
        }else {
            // The end picker gets the current end day and startTime; its listener replaces endTime
            // and searches from page 1.
            dayOfDateChooseDialog = new DayOfDateChooseDialog(requireActivity(), false, Integer.parseInt(binding.orderFilterDateEnd.getText().toString()),startTime);
            dayOfDateChooseDialog.setDateListener(currentTime -> {
                endTime = currentTime;
                pageCurrent = 1;
                toSearch();
            });
        }
        // Both pickers drop down below the start-day label, and the window dims to alpha 0.7.
        dayOfDateChooseDialog.showAsDropDown(binding.orderFilterDateStart);
        final WindowManager.LayoutParams params = requireActivity().getWindow().getAttributes();
        params.alpha= 0.7f;
        requireActivity().getWindow().setAttributes(params);
    }

    //订单筛选
    public void toFilter(){
        // The dialog is built once, with the time value at first use and the constant 2. Later
        // changes to time are not passed to the existing instance.
        if (orderFilterDialog == null)
            orderFilterDialog = new OrderFilterDialog(context,time,2);
        // Toggles the dialog; the title's right text reads "取消" while it is shown and "筛选"
        // otherwise.
        if (!orderFilterDialog.isShowing()){
            orderFilterDialog.showAsDropDown(binding.temp);
            binding.titleRight.setText("取消");
        }else {
            binding.titleRight.setText("筛选");
            orderFilterDialog.dismiss();
        }
        // Listeners are set again on every call. The date listener copies the chosen range, time
        // and order types, resets to page 1 and searches.
        orderFilterDialog.setDateListener((current_startdate, current_enddate, currentTime,order_type) -> {
            pageCurrent = 1;
            startTime = current_startdate;
            endTime = current_enddate;
            time = currentTime;
            orderType = order_type;
            toSearch();
        });

        // On dismiss, the title text reverts and the window alpha goes back to 1, undoing the
        // dimming.
        orderFilterDialog.setOnDismissListener(() -> {
            binding.titleRight.setText("筛选");
            orderFilterDialog.dismiss();
            final WindowManager.LayoutParams params = requireActivity().getWindow().getAttributes();
            params.alpha = 1f;
            requireActivity().getWindow().setAttributes(params);
        });
    }

    public void toFinish(){
        requireActivity().finish();
    }
}
