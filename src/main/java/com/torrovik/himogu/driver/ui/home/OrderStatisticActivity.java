/*
 * Shows a driver's order statistics for a date range and payment filter: the order count and
 * income at the top and a paged list of orders below. Every load runs in two steps. resetData or
 * pull-to-refresh requests the totals through getSystemOrder, and only a successful totals result
 * in orderStatisticChange triggers the list request; load-more asks for further list pages
 * directly. pageIndex, filterType, startTime and endTime are shared by all of these, so the filter
 * popup and the date choosers change them and then call resetData to start again from page 1.
 * Tapping an order opens OrderStatisticDetailActivity with its id.
 */
package com.torrovik.himogu.driver.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.util.LoadingDialog;
import com.ralnoren.seep.base.util.ScreenHelper;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.widget.LinearItemDecoration;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.adapter.OrderStatisticAdapter;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.OrderStatisticBean;
import com.torrovik.himogu.driver.beans.OrderTotal;
import com.torrovik.himogu.driver.databinding.ActivityOrderStatisticBinding;
import com.torrovik.himogu.driver.dialog.DayOfDateChooseDialog;
import com.torrovik.himogu.driver.dialog.StatisticFilterWindow;
import com.torrovik.himogu.driver.utils.CalendarUtil;
import com.torrovik.himogu.driver.utils.DateUtil;
import com.torrovik.himogu.driver.utils.NumberUtil;
import com.torrovik.himogu.driver.utils.ViewUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class OrderStatisticActivity extends BaseActivity<ActivityOrderStatisticBinding, OrderStatisticViewModel> implements View.OnClickListener {
    /**
     * pageIndex is 1-based and is also read when a list result arrives, to choose between
     * replacing and appending. filterType is sent as payType and filterTime is handed to the
     * filter window; only that window's confirm replaces them.
     */
    public int pageIndex = 1, filterType = -1, filterTime = 1;
    /**
     * A list page shorter than pageSize is treated as the last one.
     */
    public final int pageSize = 20;
    public String driverId;
    public LoadingDialog loadingDialog;
    public StatisticFilterWindow mFilterWindow;
    public DayOfDateChooseDialog dayOfDateChooseDialog;
    /**
     * startTime and endTime stay null if the intent carries a StatisticType other than 1 or 2 and
     * no filter or date choice has set them yet.
     */
    public Date startTime;
    public Date endTime;
    public OrderStatisticAdapter mOrderStatisticAdapter;

    /**
     * 获取统计条件下订单列表
     */
    private void getSystemOrderList() {
        // Uses the same filters as getSystemOrder plus paging. The page requested is whatever
        // pageIndex holds at call time, so callers must set or increment it first.
        Map<String, Object> map = new HashMap<>();
        map.put("operationCompanyDriverId", driverId);
        map.put("payType", filterType);
        //开始时间,结束时间
        map.put("startTime", DateUtil.getStringByFormat(startTime, "yyyy-MM-dd"));
        map.put("endTime", DateUtil.getStringByFormat(endTime, "yyyy-MM-dd"));
        //分页
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);

        // The result comes back through getSystemOrderListData and is handled by
        // orderStatisticListChange.
        viewModel.getSystemOrderList(Constant.convertMapToBody(Constant.getCombinationParams(this, map, true)));
    }

    private void getSystemOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("operationCompanyDriverId", driverId);
        map.put("payType", filterType);
        //开始时间,结束时间
        map.put("startTime", DateUtil.getStringByFormat(startTime, "yyyy-MM-dd"));
        map.put("endTime", DateUtil.getStringByFormat(endTime, "yyyy-MM-dd"));

        // The totals come back through getSystemOrderData into orderStatisticChange, which then
        // asks for the list; this method never requests the list itself.
        viewModel.getSystemOrder(Constant.convertMapToBody(Constant.getCombinationParams(this, map, true)));
    }

    private void initViewModelData() {
        // System and scan data share the same two handlers, so either source updates the totals
        // and the list in the same way.
        viewModel.getSystemOrderData().observe(this, this::orderStatisticChange);
        viewModel.getScanOrderData().observe(this, this::orderStatisticChange);
        viewModel.getSystemOrderListData().observe(this, this::orderStatisticListChange);
        viewModel.getScanOrderListData().observe(this, this::orderStatisticListChange);
    }

    @Override
    public void handleHttpError(HttpState httpState) {
        // On an HTTP error the spinner and both refresh indicators are stopped so the screen is
        // not left waiting; the rows and totals stay as they were.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        binding.swipeRefreshLayout.finishRefresh();
        binding.swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void initView() {
        binding.setActivity(this);
        findViewById(R.id.title_left_iv).setOnClickListener(this);
        findViewById(R.id.title_right).setOnClickListener(this);
        binding.title.titleTv.setText("统计");
        binding.title.titleRight.setText("筛选");
        binding.title.titleRight.setTextSize(18);
        binding.title.titleRight.setTextColor(getResources().getColor(R.color.white));

        // Read once here, and sent with every request this screen makes.
        driverId = SharedPreferencesUtils.getDriverId(this);
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void initData() {
        mOrderStatisticAdapter = new OrderStatisticAdapter();
        binding.orderList.setAdapter(mOrderStatisticAdapter);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(getResources().getColor(R.color.color_dddddd));
        // A width of -1 leaves the drawable with no intrinsic width, and the 1dp height gives the
        // thin line drawn between rows.
        gradientDrawable.setSize(-1, ScreenHelper.dp2Px(this, 1));

        LinearItemDecoration decoration = new LinearItemDecoration(this, LinearLayout.VERTICAL, 12, 12);
        decoration.setDrawable(gradientDrawable);
        binding.orderList.addItemDecoration(decoration);

        mOrderStatisticAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, OrderStatisticDetailActivity.class);
            Bundle bundle = new Bundle();
            // A tap on a position with no item fails at once instead of passing a null id. The
            // detail screen reads the same OrderId key.
            bundle.putString("OrderId", Objects.requireNonNull(mOrderStatisticAdapter.getItem(position)).getOrderId());
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // The screen must be started with extras; if the StatisticType key is missing, it falls
        // back to 1.
        int StatisticType = Objects.requireNonNull(getIntent().getExtras()).getInt("StatisticType", 1);
        switch (StatisticType) {
            case 1:
                endTime = new Date();
                // Type 1 ends today and starts at the date CalendarUtil.getDateOfMonthLater
                // returns for today with these arguments; type 2 covers today only.
                startTime = CalendarUtil.getDateOfMonthLater(new Date(), true, 0);
                break;
            case 2:
                endTime = new Date();
                startTime = new Date();
                break;
            default:
                break;
        }
        // This runs before the observers are attached below. That still works because replies
        // reach LiveData through postValue, which cannot deliver before this main-thread method
        // returns, and LiveData hands its latest value to a newly active observer.
        resetData();
        binding.swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The increment comes first so getSystemOrderList asks for the next page, and
                // orderStatisticListChange, seeing pageIndex above 1, appends it. For example,
                // after two full pages of 20 this makes pageIndex 3.
                pageIndex++;
                OrderStatisticActivity.this.getSystemOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh re-enables load-more and clears the last-page footer, then restarts at
                // page 1 through the totals request, which chains into the list. Unlike resetData,
                // it leaves the current rows and totals visible and shows no loading dialog.
                binding.swipeRefreshLayout.finishLoadMore();
                binding.swipeRefreshLayout.setEnableLoadMore(true);
                mOrderStatisticAdapter.removeAllFooterView();
                pageIndex = 1;
                OrderStatisticActivity.this.getSystemOrder();
            }
        });
        initViewModelData();
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.title_left_iv:
                finish();
                break;
            case R.id.title_right:
                if (mFilterWindow == null) {
                    // The window is built once and reused; later opens only push the current
                    // filterType and filterTime into it.
                    mFilterWindow = new StatisticFilterWindow(this, filterTime);
                    mFilterWindow.setOnConfirmListener((type, startTime, endTime, time) -> {
                        // The confirmed values replace the screen's filter state, and resetData
                        // reloads from page 1 with them.
                        OrderStatisticActivity.this.filterType = type;
                        OrderStatisticActivity.this.filterTime = time;
                        OrderStatisticActivity.this.startTime = startTime;
                        OrderStatisticActivity.this.endTime = endTime;
                        resetData();
                    });
                    //还原筛选按钮文本
                    mFilterWindow.setOnDismissListener(() -> binding.title.titleRight.setText("筛选"));
                }
                // While the window is open the title button reads 取消 and this branch does nothing;
                // the dismiss listener above switches the text back.
                if (!mFilterWindow.isShowing()) {
                    mFilterWindow.setFilterType(filterType);
                    mFilterWindow.setFilterTime(filterTime);
                    mFilterWindow.showAtLocation(binding.getRoot(), Gravity.TOP, 0, 0);
                    binding.title.titleRight.setText("取消");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 重新调用接口
     */
    @SuppressLint("SetTextI18n")
    public void resetData() {
        // Any pending load-more is stopped and load-more is re-enabled, because an earlier short
        // page may have turned it off.
        binding.swipeRefreshLayout.finishLoadMore();
        binding.swipeRefreshLayout.setEnableLoadMore(true);

        // Totals and list are cleared first so figures from the old filter never show while the
        // new request runs; a failed totals request leaves these zero values in place.
        binding.orderStatisticIncome.setText("¥0.00");
        binding.orderStatisticCount.setText("0");
        mOrderStatisticAdapter.setNewInstance(null);
        mOrderStatisticAdapter.setEmptyView(ViewUtil.generateEmptyView(this, 0, ""));
        mOrderStatisticAdapter.removeAllFooterView();

        // The month label comes from startTime only, and the two day labels hold two-digit days: a
        // start on the 3rd shows 03. toChooseDayOfDate later parses these labels back as integers.
        binding.orderFilterDateYyyyMM.setText(DateUtil.getStringByFormat(startTime, "yyyy年MM月"));
        binding.orderFilterDateStart.setText(DateUtil.getStringByFormat(startTime, "dd"));
        binding.orderFilterDateEnd.setText(DateUtil.getStringByFormat(endTime, "dd"));

        //重置分页到首页
        pageIndex = 1;

        // The dialog is closed by orderStatisticListChange, by a failed totals result, or by
        // handleHttpError.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        getSystemOrder();
    }

    /**
     * 按照时间填充订单信息
     */
    @SuppressLint("SetTextI18n")
    private void orderStatisticChange(NetResource<OrderTotal> resource) {
        // The refresh indicators stop whatever the outcome, but on success the loading dialog
        // stays up because the list request still follows.
        binding.swipeRefreshLayout.finishRefresh();
        binding.swipeRefreshLayout.finishLoadMore();

        if (resource.isSuccess()) {
            OrderTotal orderTotal = resource.getResult();
            if (orderTotal != null) {
                binding.orderStatisticData.setVisibility(View.VISIBLE);
                // A successful result with a null body leaves the zeroed totals in place but still
                // moves on to the list.
                binding.orderStatisticCount.setText(orderTotal.getOrderTotal() + "");
                binding.orderStatisticIncome.setText(String.format("¥%s", NumberUtil.FormatCost(orderTotal.getDriverDivideAmountTotal())));
            }
            // Chaining here means the list is requested only after the totals succeed; on failure
            // the list is not requested and its current contents stay.
            this.getSystemOrderList();
        } else {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            mOrderStatisticAdapter.removeAllFooterView();
        }
    }

    /**
     * 列表填充
     */
    private void orderStatisticListChange(@NonNull NetResource<List<OrderStatisticBean>> resource) {
        binding.swipeRefreshLayout.finishRefresh();
        binding.swipeRefreshLayout.finishLoadMore();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        //更新数据
        if (resource.isSuccess()) {
            List<OrderStatisticBean> statisticBeanList = resource.getResult();
            // pageIndex 1 means a reset or refresh, so the page replaces the rows; any other value
            // means load-more, so the page is appended.
            if (pageIndex == 1) {
                mOrderStatisticAdapter.setNewInstance(statisticBeanList);
            } else {
                mOrderStatisticAdapter.addData(statisticBeanList);
            }
            // For example, 45 matching orders give pages of 20, 20 and 5. The third page has fewer
            // than 20 rows, so load-more is switched off and the no-more footer is added. With
            // exactly 40 orders, the third page returns 0 rows and ends paging the same way.
            if (statisticBeanList.size() < pageSize) {
                binding.swipeRefreshLayout.setEnableLoadMore(false);
                mOrderStatisticAdapter.setFooterView(ViewUtil.generateFooterView(OrderStatisticActivity.this, "没有更多订单了"));
            }
        } else {
            // A failed page also ends paging. If there are no rows at all, the no-data empty view
            // with its icon replaces the list; otherwise the rows kept so far get the no-more
            // footer.
            binding.swipeRefreshLayout.setEnableLoadMore(false);
            if (mOrderStatisticAdapter.getData().size() == 0) {
                mOrderStatisticAdapter.setNewInstance(null);
                mOrderStatisticAdapter.setEmptyView(ViewUtil.generateEmptyView(this, R.mipmap.icon_orderstatic_nodata, "暂无数据"));

            } else {
                mOrderStatisticAdapter.setFooterView(ViewUtil.generateFooterView(this, "没有更多订单了"));
            }
        }
    }

    /**
     * 选择起始日期、终止日期
     *
     * @param from_date true 选择开始日期
     */
    public void toChooseDayOfDate(boolean from_date) {
        // This acts as a toggle: a second tap while a chooser is open only closes it.
        if (dayOfDateChooseDialog != null && dayOfDateChooseDialog.isShowing()) {
            dayOfDateChooseDialog.dismiss();
            return;
        }

        if (from_date) {
            // The day in the start label, parsed from its two-digit text, seeds the dialog, and
            // endTime is passed as the other bound; the end branch mirrors this with startTime.
            dayOfDateChooseDialog = new DayOfDateChooseDialog(this, true, Integer.parseInt(binding.orderFilterDateStart.getText().toString()), endTime);
            dayOfDateChooseDialog.setDateListener(date -> {
                startTime = date;
                // Each chosen date reloads the totals and the list from page 1 through resetData.
                resetData();
            });
        } else {
            dayOfDateChooseDialog = new DayOfDateChooseDialog(this, false, Integer.parseInt(binding.orderFilterDateEnd.getText().toString()), startTime);
            dayOfDateChooseDialog.setDateListener(date -> {
                endTime = date;
                resetData();
            });
        }
        // Both choosers drop down below the start-date label.
        dayOfDateChooseDialog.showAsDropDown(binding.orderFilterDateStart);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The whole activity window is lowered to 70% opacity while the chooser shows.
        params.alpha = 0.7f;
        getWindow().setAttributes(params);//设置界面透明效果
    }

    @Override
    public OrderStatisticViewModel createViewModel() {
        return getViewModel(OrderStatisticViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_statistic;
    }


}
