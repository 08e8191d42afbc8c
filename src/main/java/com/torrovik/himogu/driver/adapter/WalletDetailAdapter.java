/*
 * Binds wallet transaction records into rows of item_wallet_detail for a BaseQuickAdapter list.
 * For each record, convert reaches the row's views through data binding and shows the deal time.
 * It picks a title from the deal-way code and shows the note only when one is present. It then
 * prefixes the formatted amount with a sign that depends on the same code.
 */
package com.torrovik.himogu.driver.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.beans.WalletDealRecordBean;
import com.torrovik.himogu.driver.databinding.ItemWalletDetailBinding;
import com.torrovik.himogu.driver.utils.NumberUtil;

import org.jetbrains.annotations.NotNull;

public class WalletDetailAdapter extends BaseQuickAdapter<WalletDealRecordBean, BaseViewHolder> {

    public WalletDetailAdapter() {
        super(R.layout.item_wallet_detail);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, WalletDealRecordBean walletDealRecordBean) {

        // When bind yields null the method returns early, and the row's views keep whatever they
        // showed before.
        ItemWalletDetailBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        if (binding == null)
            return;

        binding.tvDate.setText(walletDealRecordBean.getDealTime());

        // DDW0001 is titled order income, DDW0002 order reward income and DDW0003 withdrawal; any
        // other or null code gets an empty title, so a recycled row never keeps an older one.
        if (TextUtils.equals("DDW0001", walletDealRecordBean.getDealWay())) {
            binding.tvTitle.setText("订单收入");
        } else if (TextUtils.equals("DDW0002", walletDealRecordBean.getDealWay())) {
            binding.tvTitle.setText("订单奖励收入");
        } else if (TextUtils.equals("DDW0003", walletDealRecordBean.getDealWay())) {
            binding.tvTitle.setText("提现");
        } else {
            binding.tvTitle.setText("");
        }

        // TextUtils.isEmpty treats null and empty alike, and GONE collapses the note line instead
        // of leaving blank space.
        if (!TextUtils.isEmpty(walletDealRecordBean.getDealNote())) {
            binding.tvDealNote.setVisibility(View.VISIBLE);
            binding.tvDealNote.setText(walletDealRecordBean.getDealNote());
        } else {
            binding.tvDealNote.setVisibility(View.GONE);
        }

        // Only DDW0003 gets a minus sign, and every other code, unknown ones included, shows as
        // income with a plus; a withdrawal record therefore reads "-" followed by whatever
        // NumberUtil.FormatCost returns for its amount.
        if (TextUtils.equals("DDW0003", walletDealRecordBean.getDealWay())) {
            binding.tvMoney.setText("-" + NumberUtil.FormatCost(walletDealRecordBean.getDealAmount()));
        } else {
            binding.tvMoney.setText("+" + NumberUtil.FormatCost(walletDealRecordBean.getDealAmount()));
        }
    }
}
