/*
 * Shows the signed-in driver's withdrawal records as a paged list with pull-to-refresh and
 * load-more. initData reads the driver id, wires the refresh and load-more listeners, observes the
 * view model's result LiveData and sends the first request. initView creates the adapter that the
 * observer fills. pageIndex and isLoadMore are shared by the listeners, the observer and
 * handleHttpError, so a failed load-more can step the page back.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.adapter.WithdrawalsRecordAdapter;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.WalletWithdrawalsRecordBean;
import com.torrovik.himogu.driver.databinding.ActivityWithdrawalsRecordBinding;
import com.torrovik.himogu.driver.utils.ViewUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 提现记录页
public class WalletWithdrawalsRecordActivity extends BaseActivity<ActivityWithdrawalsRecordBinding, WalletWithdrawalsRecordViewModel> {

    /**
     * Read once in initData and sent as operationCompanyDriverId with every request.
     */
    public String mDriverId;
    /**
     * One-based page number; page 1 replaces the list, any higher page appends to it.
     */
    public int pageIndex = 1;
    public final int pageSize = 20;
    /**
     * True while the latest request is a load-more, so the failure paths know whether to undo the
     * page increment.
     */
    public boolean isLoadMore = false;
    public WithdrawalsRecordAdapter mWithdrawalsRecordAdapter;

    @Override
    public WalletWithdrawalsRecordViewModel createViewModel() {
        return getViewModel(WalletWithdrawalsRecordViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawals_record;
    }

    @Override
    public void initData() {
        mDriverId = SharedPreferencesUtils.getDriverId(this);
        binding.swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Any pending load-more is ended and load-more is switched back on before
                // returning to page 1, so a refresh after the last page was reached lets paging
                // start again.
                binding.swipeRefreshLayout.finishLoadMore();
                binding.swipeRefreshLayout.setEnableLoadMore(true);
                pageIndex = 1;
                isLoadMore = false;
                getWalletWithdrawalsRecord(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request so the request carries it; for example,
                // after page 2, load-more asks for page 3, and a failure returns pageIndex to 2.
                pageIndex++;
                isLoadMore = true;
                getWalletWithdrawalsRecord(false);
            }
        });
        viewModel.getWalletWithdrawalsRecordData().observe(this, listNetResource -> {
            // Both indicators are stopped whichever gesture started the request.
            binding.swipeRefreshLayout.finishRefresh();
            binding.swipeRefreshLayout.finishLoadMore();
            if (listNetResource.isSuccess()) {
                List<WalletWithdrawalsRecordBean> resultList = listNetResource.getResult();
                // Replace or append is chosen from pageIndex, not from isLoadMore.
                if (pageIndex == 1) {
                    mWithdrawalsRecordAdapter.setNewInstance(resultList);
                } else {
                    mWithdrawalsRecordAdapter.addData(resultList);
                }
                // A short page marks the end: 13 rows against a pageSize of 20 turns load-more
                // off, while exactly 20 keeps it on, so the next page, even if empty, decides.
                if (resultList.size() < pageSize) {
                    binding.swipeRefreshLayout.setEnableLoadMore(false);
                } else {
                    binding.swipeRefreshLayout.setEnableLoadMore(true);
                }
            } else {
                // 加载更多失败时回退页码
                if (isLoadMore) {
                    pageIndex--;
                }
                // This exception code also turns load-more off.
                if (TextUtils.equals("29001", listNetResource.getExceptionCode())) {
                    binding.swipeRefreshLayout.setEnableLoadMore(false);
                }
            }
        });

        // Only this first request passes true as isLoading; refresh and load-more pass false.
        getWalletWithdrawalsRecord(true);
    }

    @Override
    public void handleHttpError(HttpState state) {
        binding.swipeRefreshLayout.finishRefresh();
        binding.swipeRefreshLayout.finishLoadMore();
        // 加载更多失败时回退页码
        if (isLoadMore) {
            pageIndex--;
            isLoadMore = false;
        }
    }

    @Override
    public void initView() {
        binding.title.titleTv.setText("提现记录");
        binding.title.titleLeftIv.setOnClickListener(view -> finish());
        mWithdrawalsRecordAdapter = new WithdrawalsRecordAdapter(this);
        binding.recyclerView.setAdapter(mWithdrawalsRecordAdapter);
        mWithdrawalsRecordAdapter.setEmptyView(ViewUtil.generateEmptyView(this, R.mipmap.icon_orderstatic_nodata, "暂无数据"));
        // Load-more stays off until a full page arrives in the observer.
        binding.swipeRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Builds the paging request from the driver id and the current pageIndex, lets
     * Constant.getCombinationParams combine it into the final parameters, and converts them to a
     * request body; isLoading is passed through unchanged to the view model.
     */
    private void getWalletWithdrawalsRecord(boolean isLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("operationCompanyDriverId", mDriverId);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        Map<String, Object> params = Constant.getCombinationParams(this, map, true);
        viewModel.getWalletWithdrawalsRecord(Constant.convertMapToBody(params), isLoading);
    }
}
