/*
 * Shows a driver's completed orders as a paged list, filtered by a date range and a set of order
 * types. Two drop-down dialogs set the range and the types. Each change resets to page 1 and calls
 * toSearch, which rewrites the date header and sends the request. Responses come back through the
 * view model LiveData observed in initView. That observer clears mList on page 1, appends any
 * non-empty page and advances pageCurrent; the adapter works on the same list. Pull-to-refresh,
 * the reload button and pushed order events all restart from page 1 with the current filter.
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
import com.torrovik.himogu.driver.databinding.FragmentOrderFinishBinding;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFinishFragment extends BaseFragment<FragmentOrderFinishBinding, OrderCancelViewModel> {
    /**
     * This is the next page index to request. It goes back to 1 on every new search or refresh,
     * and it moves up only after a page that returned rows, so load-more asks for the page after
     * the last non-empty one.
     */
    public int pageCurrent = 1;
    /**
     * This list is shared with mOrderAdapter. The response observer changes it in place and then
     * notifies the adapter, so assigning a new list here would leave the adapter showing the old
     * one.
     */
    public List<OrderInfo> mList = new ArrayList<>();
    public OrderFilterDialog orderFilterDialog;
    public DayOfDateChooseDialog dayOfDateChooseDialog;
    public Date endTime;
    public Date startTime;
    public String driverId;
    /**
     * This time-range choice is given to OrderFilterDialog when the dialog is first built, and it
     * is overwritten by the time type the dialog reports back.
     */
    public int filterTime = 1;
    /**
     * Comma-separated order type codes are sent as the orderType parameter, and the filter dialog
     * may replace them.
     */
    public String orderType = "OT00001,OT00002,OT00003,OT00004,OT00005,OT00006";
    public OrderFinishAdapter mOrderAdapter;

    /**
     * A second call while the picker is open only closes it. The picker gets the day shown in the
     * start or end label, parsed as an int (toSearch writes two-digit days, so "05" gives 5), plus
     * the opposite bound. The chosen date replaces one bound and reloads page 1.
     */
    public void toChooseDayOfDate(boolean isStartTime) {
        if (dayOfDateChooseDialog != null && dayOfDateChooseDialog.isShowing()) {
            dayOfDateChooseDialog.dismiss();
            return;
        }
        if (isStartTime) {
            dayOfDateChooseDialog = new DayOfDateChooseDialog(requireActivity(),
                    true, Integer.parseInt(binding.orderFilterDateStart.getText().toString()), endTime);
            dayOfDateChooseDialog.setDateListener(date -> {
                startTime = date;
                pageCurrent = 1;
                toSearch();
            });
        } else {
            dayOfDateChooseDialog = new DayOfDateChooseDialog(requireActivity(),
                    false, Integer.parseInt(binding.orderFilterDateEnd.getText().toString()),startTime);
            dayOfDateChooseDialog.setDateListener(date -> {
                endTime = date;
                pageCurrent = 1;
                toSearch();
            });
        }
        // Both pickers open under the start-day label and dim the window to 70% opacity while they
        // show.
        dayOfDateChooseDialog.showAsDropDown(binding.orderFilterDateStart);
        WindowManager.LayoutParams lp = requireActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        requireActivity().getWindow().setAttributes(lp);
    }

    /**
     * The header is rewritten from the current bounds before each request, so the day labels that
     * toChooseDayOfDate parses always match the range being searched.
     */
    public void toSearch() {
        binding.orderFilterDateYyyyMM.setText(DateUtil.getStringByFormat(startTime, "yyyy年MM月"));
        binding.orderFilterDateStart.setText(DateUtil.getStringByFormat(startTime, "dd"));
        binding.orderFilterDateEnd.setText(DateUtil.getStringByFormat(endTime, "dd"));
        getOrderListFinish();
    }

    /**
     * The dialog is built once and reused, so its initial time choice is the filterTime from the
     * first opening. Later calls only toggle the dialog and the title-right label between cancel
     * and filter. Both listeners are set again on each call, replacing the earlier ones.
     */
    public void toFilter() {
        if (orderFilterDialog == null) {
            orderFilterDialog = new OrderFilterDialog(context, filterTime, 1);
        }
        if (!orderFilterDialog.isShowing()) {
            orderFilterDialog.showAsDropDown(binding.temp);
            binding.titleRight.setText("取消");
        } else {
            binding.titleRight.setText("筛选");
            orderFilterDialog.dismiss();
        }
        // The dialog's result replaces both dates, the time type and the order type together, then
        // reloads from page 1.
        orderFilterDialog.setDateListener((startTime, endTime, timeType, orderType) -> {
            pageCurrent = 1;
            this.startTime = startTime;
            this.endTime = endTime;
            filterTime = timeType;
            this.orderType = orderType;
            toSearch();
        });
        // However the dialog closes, this restores the filter label and full window opacity.
        orderFilterDialog.setOnDismissListener(() -> {
            binding.titleRight.setText("筛选");
            orderFilterDialog.dismiss();
            WindowManager.LayoutParams attributes = requireActivity().getWindow().getAttributes();
            attributes.alpha = 1f;
            requireActivity().getWindow().setAttributes(attributes);
        });
    }

    @Override
    public OrderCancelViewModel createViewModel() {
        return getViewModel(OrderCancelViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_finish;
    }

    @Override
    public boolean isBusEnabled() {
        return true;
    }

    @Override
    public void initView() {
        binding.setFragment(this);
        binding.setTitleName("已完成订单");
        driverId = SharedPreferencesUtils.getDriverId(getContext());
        binding.loaderror.setVisibility(View.GONE);
        binding.loaderror.tvReloading.setOnClickListener(v -> toSearch());
        // Every response stops both the refresh and load-more spinners before anything else,
        // whatever the outcome.
        viewModel.getOrderListCancelData().observe(this, listResult -> {
            binding.swipeRefreshLayout.finishRefresh();
            binding.swipeRefreshLayout.finishLoadMore();
            if(listResult.isSuccess()) {
                List<OrderInfo> data = listResult.getResult();
                //刷新
                if (pageCurrent == 1) {
                    if (mList != null) {
                        mList.clear();
                    }
                }
                // An empty page leaves pageCurrent unchanged, so the next load-more asks for the
                // same index again. For example, after pages 1 and 2 return 10 rows each,
                // pageCurrent is 3 and stays 3 until page 3 brings rows.
                if (data != null && data.size() > 0) {
                    if (mList != null) {
                        mList.addAll(data);
                    }
                    pageCurrent++;
                }
                mOrderAdapter.notifyDataSetChanged();
                // Load-more stays enabled only while some rows are shown; an empty list shows the
                // no-data view instead.
                if (mList == null || mList.size() == 0) {
                    binding.swipeRefreshLayout.setEnableLoadMore(false);
                    binding.nodata.nodata.setVisibility(View.VISIBLE);
                } else {
                    binding.swipeRefreshLayout.setEnableLoadMore(true);
                    binding.nodata.nodata.setVisibility(View.GONE);
                }
                binding.loaderror.setVisibility(View.GONE);
            } else {
                // 请求错误
                if (pageCurrent == 1) {
                    if (mList != null) {
                        mList.clear();
                    }
                }
                // A failed first page shows the no-data view. A failed later page keeps the rows
                // already shown, shows a "no more completed orders" toast, and turns off load-more
                // until the next refresh.
                if (pageCurrent == 1) {
                    binding.nodata.nodata.setVisibility(View.VISIBLE);
                } else {
                    ToastHelper.showToast(getContext(), "没有更多已完成订单");
                }
                binding.loaderror.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setEnableLoadMore(false);
                mOrderAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        // 当前时间
        endTime = new Date();
        // The range ends now, and the start comes from CalendarUtil with offset 0; toSearch then
        // loads page 1.
        startTime = CalendarUtil.getDateOfMonthLater(new Date(), true, 0);
        toSearch();
        // Refresh restarts at page 1, while load-more uses pageCurrent as the observer last
        // advanced it.
        binding.swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageCurrent = 1;
            getOrderListFinish();
        });
        binding.swipeRefreshLayout.setOnLoadMoreListener(refreshLayout ->{
            getOrderListFinish();
        });
        mOrderAdapter = new OrderFinishAdapter(getActivity(), mList, "OS00007");
        binding.fragmentOrderNewsLv.setAdapter(mOrderAdapter);
        // The ButtonUtil check drops rapid repeat taps, so one tap opens one detail screen, with
        // the order under "orderInfo" and type 17.
        binding.fragmentOrderNewsLv.setOnItemClickListener((parent, view, position, id) -> {
            if (!ButtonUtil.isFastDoubleClick()) {
                Intent intent = new Intent(context, FragmentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderInfo",mList.get(position));
                bundle.putInt("type",17);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * The request is built from the shared state: driver id, both dates as yyyy-MM-dd (whole days
     * only), orderType, pageCurrent and a fixed page size of 10, with numbers sent as strings.
     * Constant merges in the common parameters and turns the map into the request body.
     */
    private void getOrderListFinish() {
        Map<String, Object> params = new HashMap<>();
        params.put("operationCompanyDriverId", driverId);
        params.put("startTime", DateUtil.getStringByFormat(startTime, "yyyy-MM-dd"));
        params.put("endTime", DateUtil.getStringByFormat(endTime, "yyyy-MM-dd"));
        params.put("orderType", orderType);
        params.put("pageIndex", pageCurrent + "");
        params.put("pageSize", "10");
        viewModel.getOrderListFinish(Constant.convertMapToBody(Constant.getCombinationParams(context, params,true)));
    }

    public static OrderFinishFragment newInstance() {
        return new OrderFinishFragment();
    }

    public void toFinish() {
        requireActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The list the adapter shares is emptied when the view is torn down.
        mList.clear();
    }

    @Override
    public void handleHttpError(HttpState httpState) {
        // The no-data view is swapped for the error view, whose reload button calls toSearch, only
        // when nothing is loaded. If rows are already shown, they stay on screen.
        if (mList == null || mList.size() == 0) {
            binding.nodata.nodata.setVisibility(View.GONE);
            binding.loaderror.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePushOrderChange(OrderInfo order) {
        pageCurrent = 1;
        toSearch();
    }

}
