/*
 * Binds withdrawal records into rows of item_withdrawals_record for a BaseQuickAdapter list. Each
 * row shows the withdrawal serial number, the launch time and the formatted amount after a yuan
 * sign. The row is then styled by deal state: 0 is in progress, 1 succeeded and 2 failed, and each
 * state has its own colour for the amount and the status text. Success and failure rows show an
 * end time, which falls back to the launch time when there is no callback time. Failure rows also
 * add the callback content as a reason when it is present.
 */
package com.torrovik.himogu.driver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.beans.WalletWithdrawalsRecordBean;
import com.torrovik.himogu.driver.databinding.ItemWithdrawalsRecordBinding;
import com.torrovik.himogu.driver.utils.NumberUtil;

import org.jetbrains.annotations.NotNull;

public class WithdrawalsRecordAdapter extends BaseQuickAdapter<WalletWithdrawalsRecordBean, BaseViewHolder> {

    /**
     * Used only to resolve the state colours through ContextCompat.getColor, so it must be
     * non-null before convert runs.
     */
    public Context mContext;

    public WithdrawalsRecordAdapter(Context context) {
        super(R.layout.item_withdrawals_record);
        this.mContext = context;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, WalletWithdrawalsRecordBean walletWithdrawalsRecordBean) {

        // A null binding ends the method early and leaves the recycled row as it was last bound.
        ItemWithdrawalsRecordBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        if (binding == null)
            return;

        binding.tvTradeNo.setText("交易流水号：" + walletWithdrawalsRecordBean.getNetworkWithdrawalNo());
        binding.tvStartTime.setText("发起时间：" + walletWithdrawalsRecordBean.getLaunchTime());
        // The label prefixes are literal text, and FormatCost's output is appended to them
        // unchanged.
        binding.tvMoney.setText("¥ " + NumberUtil.FormatCost(walletWithdrawalsRecordBean.getWithdrawalAmout()));

        // Each of the three branches sets the visibility of both optional lines itself, because
        // row views are recycled between records in different states.
        if (walletWithdrawalsRecordBean.getDealState() == 0) {
            binding.tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_e4c26a));
            binding.tvWithdrawState.setTextColor(ContextCompat.getColor(mContext, R.color.color_e4c26a));
            binding.tvWithdrawState.setText("提现中");
            // An in-progress withdrawal has no end time or reason yet, so both lines are hidden.
            binding.tvEndTime.setVisibility(View.GONE);
            binding.tvDesc.setVisibility(View.GONE);
        } else if (walletWithdrawalsRecordBean.getDealState() == 1) {
            binding.tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_1e222d));
            binding.tvWithdrawState.setTextColor(ContextCompat.getColor(mContext, R.color.color_1e222d));
            binding.tvWithdrawState.setText("提现成功");
            binding.tvEndTime.setVisibility(View.VISIBLE);
            binding.tvDesc.setVisibility(View.GONE);
            // If the callback time is null or empty, the launch time is shown under the
            // success-time label instead; a record with only a launch time still gets that line.
            if (!TextUtils.isEmpty(walletWithdrawalsRecordBean.getCallbackTime())) {
                binding.tvEndTime.setText("成功时间：" + walletWithdrawalsRecordBean.getCallbackTime());
            } else {
                binding.tvEndTime.setText("成功时间：" + walletWithdrawalsRecordBean.getLaunchTime());
            }
        } else if (walletWithdrawalsRecordBean.getDealState() == 2) {
            binding.tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_dd524d));
            binding.tvWithdrawState.setTextColor(ContextCompat.getColor(mContext, R.color.color_dd524d));
            binding.tvWithdrawState.setText("提现失败");
            binding.tvEndTime.setVisibility(View.VISIBLE);
            // The reason line appears only when the callback content is non-empty, so a failed row
            // without a reason shows just the status and the end time.
            if (!TextUtils.isEmpty(walletWithdrawalsRecordBean.getCallbackContent())) {
                binding.tvDesc.setVisibility(View.VISIBLE);
                binding.tvDesc.setText("失败原因：" + walletWithdrawalsRecordBean.getCallbackContent());
            } else {
                binding.tvDesc.setVisibility(View.GONE);
            }

            // Uses the same fallback as the success branch, with the failure-time label.
            if (!TextUtils.isEmpty(walletWithdrawalsRecordBean.getCallbackTime())) {
                binding.tvEndTime.setText("失败时间：" + walletWithdrawalsRecordBean.getCallbackTime());
            } else {
                binding.tvEndTime.setText("失败时间：" + walletWithdrawalsRecordBean.getLaunchTime());
            }
        }
    }
}
