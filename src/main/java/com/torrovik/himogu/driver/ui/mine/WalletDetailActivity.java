/*
 * Shows a driver's wallet transactions for one direction (outgoing or incoming) over a chosen date
 * range, as a paged list with a total above it. The activity builds request maps from its own
 * state (driver id, dealType, startTime, endTime, pageIndex, pageSize) and hands them to
 * WalletDetailViewModel. It then renders whatever the view model's two LiveData streams deliver.
 * Tab clicks, refresh, load-more and date picks only change that shared state and then re-request.
 * Data must be observed in initData before the first requests fire so their results are not
 * missed.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.util.ScreenHelper;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.adapter.WalletDetailAdapter;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.WalletDealRecordBean;
import com.torrovik.himogu.driver.databinding.ActivityWalletDetailBinding;
import com.torrovik.himogu.driver.dialog.OrderStatisticChooseTimeDialog;
import com.torrovik.himogu.driver.utils.ButtonUtil;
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

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.RequestBody;

public class WalletDetailActivity extends BaseActivity<ActivityWalletDetailBinding, WalletDetailViewModel> {

    /**
     * Created in initView and reused for every tab and date range; its contents are replaced on
     * page 1 and appended to on later pages.
     */
    public WalletDetailAdapter mWalletDetailAdapter;

    /**
     * The date range sent with both requests. Dates are shown in the Chinese year-month-day format
     * but sent as yyyy-MM-dd, so both must stay parseable in each format.
     */
    public Date startTime;
    public Date endTime;

    /**
     * Read once in initData and sent as operationCompanyDriverId with every request.
     */
    public String mDriverId;

    /**
     * Tab titles in display order. Index 0 maps to dealType 1 and index 1 to dealType 0 in
     * switchTab, so reordering this array means changing that mapping as well.
     */
    public String[] tabStrList = {"出账记录", "入账记录"};

    /**
     * Tracks which tab the indicator shows; tab clicks drive it through handlePageSelected instead
     * of a ViewPager.
     */
    public FragmentContainerHelper containerHelper = new FragmentContainerHelper();

    /**
     * 明细类型:  0-收入  1-支出
     */
    public int dealType = 1;

    /**
     * Paging state shared by the request builder and both result paths. pageIndex starts at 1 and
     * is advanced before a load-more request. It is stepped back when a load-more fails, which is
     * what isLoadMore records.
     */
    public int pageIndex = 1;
    public final int pageSize = 20;
    public boolean isLoadMore = false;
    /**
     * Starts at 0, matching the tab that is selected by default, so a click on the current tab is
     * ignored.
     */
    public int mTabPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    public WalletDetailViewModel createViewModel() {
        return getViewModel(WalletDetailViewModel.class);
    }

    @Override
    public void initView() {
        // Exposes this activity to the layout binding as its variable.
        binding.setWalletDetail(this);
        binding.title.titleTv.setText("钱包明细");
        binding.title.titleLeftIv.setOnClickListener(view -> finish());
        initMagicIndicator();
        mWalletDetailAdapter = new WalletDetailAdapter();
        binding.recyclerView.setAdapter(mWalletDetailAdapter);
        mWalletDetailAdapter.setEmptyView(ViewUtil.generateEmptyView(this, R.mipmap.icon_orderstatic_nodata, "暂无数据"));
        // Load-more stays off until a full page arrives or a refresh or tab switch turns it back
        // on.
        binding.swipeRefreshLayout.setEnableLoadMore(false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        mDriverId = SharedPreferencesUtils.getDriverId(this);

        // The default range runs from the date CalendarUtil computes relative to now up to the
        // current moment.
        startTime = CalendarUtil.getDateOfMonthLater(new Date(), true, 0);
        endTime = new Date();

        binding.tvFilterDate.setText(String.format("%s－%s", DateUtil.getStringByFormat(startTime, "yyyy年MM月dd日"), DateUtil.getStringByFormat(endTime, "yyyy年MM月dd日")));

        binding.swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance first so the request asks for the next page; a failure in either result
                // path undoes this step.
                pageIndex++;
                isLoadMore = true;
                getWalletDealRecord(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, resets load-more and also refreshes the total.
                binding.swipeRefreshLayout.finishLoadMore();
                binding.swipeRefreshLayout.setEnableLoadMore(true);
                pageIndex = 1;
                isLoadMore = false;
                getWalletDealRecord(false);
                getWalletDealRecordStatistics();
            }
        });

        // Both refresh and load-more are finished here, whichever one triggered the request.
        viewModel.getWalletDealRecordData().observe(this, resource -> {
            binding.swipeRefreshLayout.finishRefresh();
            binding.swipeRefreshLayout.finishLoadMore();
            if (resource.isSuccess()) {
                List<WalletDealRecordBean> list = resource.getResult();
                // Page 1 replaces the list and later pages append to it.
                if (pageIndex == 1) {
                    mWalletDetailAdapter.setNewInstance(list);
                } else {
                    mWalletDetailAdapter.addData(list);
                }
                // A short page means the end was reached. With pageSize 20, a page of 20 keeps
                // load-more on, and a page of 13 turns it off.
                if (list.size() < pageSize) {
                    binding.swipeRefreshLayout.setEnableLoadMore(false);
                } else {
                    binding.swipeRefreshLayout.setEnableLoadMore(true);
                }
            } else {
                // Rolls the page back so the next load-more asks for the same page again. For
                // example, if page 3 fails, pageIndex returns to 2.
                if (isLoadMore) {
                    pageIndex--;
                }
                // That specific exception code also disables load-more. Other failures leave it
                // unchanged.
                if (TextUtils.equals("28001", resource.getExceptionCode())) {
                    binding.swipeRefreshLayout.setEnableLoadMore(false);
                }
            }
        });

        viewModel.getWalletDealRecordStatisticsData().observe(this, resource -> {
            if (resource.isSuccess() && resource.getResult() != null) {
                binding.tvStatistics.setVisibility(View.VISIBLE);
                // The label is chosen from the dealType that is current when the result arrives,
                // not the one the request was sent with.
                if (dealType == 0) {
                    binding.tvStatistics.setText("收入 ¥" + NumberUtil.FormatCost(resource.getResult().getTotalAmount()));
                } else {
                    binding.tvStatistics.setText("支出 ¥" + NumberUtil.FormatCost(resource.getResult().getTotalAmount()));
                }
            } else {
                binding.tvStatistics.setVisibility(View.GONE);
            }
        });

        // The first page is requested with isLoading true. Later refresh and load-more calls pass
        // false.
        getWalletDealRecord(true);
        getWalletDealRecordStatistics();
    }

    /**
     * Snapshots the current filter and paging fields into a map. Constant.getCombinationParams
     * then merges in shared fields, and the result is sent as a request body.
     */
    private void getWalletDealRecord(boolean isLoading) {
        Map<String, Object> params = new HashMap<>();
        params.put("operationCompanyDriverId", mDriverId);
        params.put("dealType", dealType);
        params.put("startTime", DateUtil.getStringByFormat(startTime, "yyyy-MM-dd"));
        params.put("endTime", DateUtil.getStringByFormat(endTime, "yyyy-MM-dd"));
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);

        params = Constant.getCombinationParams(WalletDetailActivity.this, params, true);
        RequestBody body = Constant.convertMapToBody(params);
        viewModel.getWalletDealRecord(body, isLoading);
    }

    /**
     * Uses the same filter as the list but no paging fields, so the total covers the whole date
     * range.
     */
    private void getWalletDealRecordStatistics() {
        Map<String, Object> params = new HashMap<>();
        params.put("operationCompanyDriverId", mDriverId);
        params.put("dealType", dealType);
        params.put("startTime", DateUtil.getStringByFormat(startTime, "yyyy-MM-dd"));
        params.put("endTime", DateUtil.getStringByFormat(endTime, "yyyy-MM-dd"));

        params = Constant.getCombinationParams(WalletDetailActivity.this, params, true);
        RequestBody body = Constant.convertMapToBody(params);
        viewModel.getWalletDealRecordStatistics(body);
    }

    @Override
    public void handleHttpError(HttpState state) {
        binding.swipeRefreshLayout.finishRefresh();
        binding.swipeRefreshLayout.finishLoadMore();
        if (isLoadMore) {
            pageIndex--;
            isLoadMore = false;
        }
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the available width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabStrList == null ? 0 : tabStrList.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(ScreenHelper.dp2Px(context, 1));
                indicator.setColors(ContextCompat.getColor(WalletDetailActivity.this, R.color.colorAccent));
                return indicator;
            }

            @SuppressLint("InflateParams")
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(tabStrList[index]);
                titleView.setNormalColor(ContextCompat.getColor(WalletDetailActivity.this, R.color.color_1e222d));
                titleView.setSelectedColor(ContextCompat.getColor(WalletDetailActivity.this, R.color.colorAccent));
                titleView.setTextSize(15);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setOnClickListener(v -> {
                    // Re-selecting the current tab would reload nothing new, so it returns early.
                    // mTabPosition is updated only after switchTab has run.
                    if (index == mTabPosition) {
                        return;
                    }

                    containerHelper.handlePageSelected(index);
                    switchTab(index);
                    mTabPosition = index;
                });
                return titleView;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        containerHelper.attachMagicIndicator(binding.magicIndicator);
    }

    private void switchTab(int index) {
        switch (index) {
            case 0:
                // Tab 0 requests dealType 1 and tab 1 requests dealType 0, per the field's
                // documented codes. Any other index changes nothing.
                dealType = 1;
                switchTabData();
                break;
            case 1:
                dealType = 0;
                switchTabData();
                break;
            default:
                break;
        }
    }

    /**
     * Resets the list and paging to page 1 and re-enables load-more. It then requests both the
     * list and the total for the current dealType and dates.
     */
    private void switchTabData() {
        binding.swipeRefreshLayout.finishLoadMore();
        binding.swipeRefreshLayout.finishLoadMore();
        binding.swipeRefreshLayout.setEnableLoadMore(true);
        // Clears the old rows so the previous tab or range is not shown while the new request is
        // pending.
        mWalletDetailAdapter.setNewInstance(null);
        pageIndex = 1;
        isLoadMore = false;

        getWalletDealRecord(true);
        getWalletDealRecordStatistics();
    }

    @SuppressLint("SetTextI18n")
    public void chooseDate() {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }

        OrderStatisticChooseTimeDialog dateDialog = new OrderStatisticChooseTimeDialog(this, startTime, endTime);
        dateDialog.toSetChooseTimeReturnListener((start, end) -> {
            // The dialog returns strings in the display format, so they are parsed with that same
            // pattern. The label is rebuilt from the parsed dates and the list reloads from page
            // 1.
            startTime = DateUtil.getDate(start, "yyyy年MM月dd日");
            endTime = DateUtil.getDate(end, "yyyy年MM月dd日");
            binding.tvFilterDate.setText(DateUtil.getStringByFormat(startTime, "yyyy年MM月dd日") + "－" + DateUtil.getStringByFormat(endTime, "yyyy年MM月dd日"));
            switchTabData();
        });
        dateDialog.toShow(binding.tvFilterDate);
    }
}
