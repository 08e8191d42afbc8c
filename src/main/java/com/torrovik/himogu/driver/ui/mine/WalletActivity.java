/*
 * Shows a driver's wallet balances and lets them withdraw to an Alipay account. initData registers
 * LiveData observers, then requests the wallet detail, the Alipay auth string and the withdrawal
 * rule. The observers store the results in fields, and the input watcher and confirmWithdraw read
 * those fields. Confirming runs Alipay authorization on a worker thread, which posts its result to
 * mHandler. On success, mHandler submits the withdrawal through the view model, and that result's
 * observer shows a dialog, clears the input and reloads the wallet detail.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.AuthTask;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.WalletDetailBean;
import com.torrovik.himogu.driver.beans.WithdrawalRuleBean;
import com.torrovik.himogu.driver.databinding.ActivityWalletBinding;
import com.torrovik.himogu.driver.dialog.CustomDialog;
import com.torrovik.himogu.driver.dialog.WithdrawalConfirmDialog;
import com.torrovik.himogu.driver.utils.ButtonUtil;
import com.torrovik.himogu.driver.utils.DateUtil;
import com.torrovik.himogu.driver.utils.EditeTextUtil;
import com.torrovik.himogu.driver.utils.NumberUtil;
import com.torrovik.himogu.driver.utils.SoftInputWindowUtil;
import com.torrovik.himogu.driver.utils.alipay.AuthResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 钱包界面
 */
public class WalletActivity extends BaseActivity<ActivityWalletBinding, WalletViewModel> {
    /**
     * Message.what value that marks a message carrying the Alipay auth result map; it is the only
     * value mHandler acts on.
     */
    public static final int SDK_AUTH_FLAG = 2;

    /**
     * Filled by the auth-info observer. While it is empty, confirmWithdraw passes its checks but
     * shows no dialog, so the button does nothing.
     */
    public String mAuthInfo;
    public String mDriverId;
    public WalletDetailBean mWalletDetailBean;
    /**
     * Available balance minus reserved balance, e.g. 100.00 - 20.00 = 80.00, as set by the
     * wallet-detail observer. The input watcher and withDrawAll compare against or display this
     * value.
     */
    public double availableCashAmount;
    /**
     * Stays 0 until the rule response arrives, so until then any positive amount fails the
     * upper-limit check.
     */
    public double withdrawalUpperLimit;

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”且 result_code 为“200”表示授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 提交提现申请
                        String userId = authResult.getUserId();
                        // The amount is read from the field again when the auth result arrives, so
                        // the value submitted is whatever the field holds at that moment.
                        if (!TextUtils.isEmpty(userId)
                                && !TextUtils.isEmpty(binding.etWithdrawMoney.getText().toString())) {
                            String withdrawAmount = binding.etWithdrawMoney.getText().toString();
                            Map<String, Object> paramsMap = new HashMap<>();
                            paramsMap.put("operationCompanyDriverId", mDriverId);
                            paramsMap.put("withdrawalChannelType", "WCT0001");
                            // The amount is sent as a double parsed from the field text, under the
                            // key spelled as shown.
                            paramsMap.put("withdrawalAmout", Double.parseDouble(withdrawAmount));
                            paramsMap.put("aliPayUserId", userId);
                            // The response comes back through the getWalletWithdrawalData observer
                            // registered in initViewModelData.
                            viewModel.walletWithdrawal(Constant.convertMapToBody(Constant.getCombinationParams(WalletActivity.this, paramsMap, true)));
                        } else {
                            ToastHelper.showToast(WalletActivity.this, "提现失败");
                        }
                    } else {
                        // Outside full success, only the listed combinations show a toast: status
                        // 9000 with code 202 or 1005, or status 4000, 6001 or 6002. Any other
                        // status or code ends silently.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            if (TextUtils.equals(authResult.getResultCode(), "202")) {
                                ToastHelper.showToast(WalletActivity.this, "提现失败");
                            } else if (TextUtils.equals(authResult.getResultCode(), "1005")) {
                                ToastHelper.showToast(WalletActivity.this, "账户已冻结，如有疑问，请联系支付宝技术支持");
                            }
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            ToastHelper.showToast(WalletActivity.this, "提现失败");
                        } else if(TextUtils.equals(resultStatus, "6001")){
                            ToastHelper.showToast(WalletActivity.this, "取消提现");
                        }else if(TextUtils.equals(resultStatus, "6002")){
                            ToastHelper.showToast(WalletActivity.this, "网络连接错误");
                        }
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    /**
     * 获取钱包明细
     */
    private void getWalletDetail() {
        // The driver id is the only business parameter; getCombinationParams wraps it before it
        // becomes a request body.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("operationCompanyDriverId", mDriverId);
        viewModel.getWalletDetail(Constant.convertMapToBody(Constant.getCombinationParams(this, paramsMap, true)));
    }

    @SuppressLint("SetTextI18n")
    private void initViewModelData() {
        //获取支付宝授权信息
        viewModel.getAuthInfoData().observe(this, authInfoBeanNetResource -> {
            // A successful response stores the auth string for confirmWithdraw; a failed one only
            // shows the error message.
            if (authInfoBeanNetResource.isSuccess()) {
                mAuthInfo = authInfoBeanNetResource.getResult();

            } else {
                ToastHelper.showToast(this, authInfoBeanNetResource.getExceptionMessage());
            }
        });

        //获取钱包信息
        viewModel.getWalletDetailData().observe(this, walletDetailBeanNetResource -> {
            if (walletDetailBeanNetResource.isSuccess()) {
                mWalletDetailBean = walletDetailBeanNetResource.getResult();
                if (mWalletDetailBean != null) {
                    double availableBalance = mWalletDetailBean.getAvailableBalance();//可用余额
                    double reserveBalanceLimit = mWalletDetailBean.getReserveBalanceLimit();//预留余额
                    // The subtraction goes through NumberUtil and its result is converted back to
                    // double, e.g. sub(50.30, 10.10) gives 40.2.
                    availableCashAmount = NumberUtil.sub(availableBalance, reserveBalanceLimit).doubleValue();
                    // The balance area stays hidden until the first successful detail response
                    // that carries a non-null bean.
                    binding.llContent.setVisibility(View.VISIBLE);
                    binding.tvAvailableCashAmount.setText(NumberUtil.FormatCost(availableCashAmount));
                    binding.tvAccountBalance.setText(NumberUtil.FormatCost(availableBalance));
                    binding.tvReservedAmount.setText(NumberUtil.FormatCost(reserveBalanceLimit));
                }
            } else {
                ToastHelper.showToast(this, walletDetailBeanNetResource.getExceptionMessage());
            }
        });

        //获取提现配置规则
        viewModel.getWithdrawalRuleData().observe(this, withdrawalRuleBeanNetResource -> {
            if (withdrawalRuleBeanNetResource.isSuccess()) {
                WithdrawalRuleBean withdrawalRuleBean = withdrawalRuleBeanNetResource.getResult();
                if (withdrawalRuleBean != null) {
                    withdrawalUpperLimit = withdrawalRuleBean.getWithdrawalUpperLimit();//提现上限
                    String formatCost = NumberUtil.FormatCost(withdrawalUpperLimit);
                    // Drops a ".00" fraction for display, e.g. "500.00" becomes "500", while
                    // "500.50" is kept. A failed rule response shows nothing and leaves
                    // withdrawalUpperLimit at its previous value.
                    if(!TextUtils.isEmpty(formatCost) && formatCost.contains(".00")){
                        formatCost = formatCost.substring(0,formatCost.indexOf("."));
                    }
                    binding.tvWithdrawRule.setVisibility(View.VISIBLE);
                    // The start and end times are parsed as HH:mm:ss and shown as HH:mm, e.g.
                    // "09:00:00" becomes "09:00".
                    binding.tvWithdrawRule.setText("*每" + withdrawalRuleBean.getWithdrawalWeek()
                            + DateUtil.getStringByFormat(DateUtil.getDate(withdrawalRuleBean.getEffectiveTimeBegin(), "HH:mm:ss"), "HH:mm")
                            + "—" + DateUtil.getStringByFormat(DateUtil.getDate(withdrawalRuleBean.getEffectiveTimeEnd(), "HH:mm:ss"), "HH:mm")
                            + "开放提现，单次提现上限为" + formatCost + "元，每日可提现"
                            + withdrawalRuleBean.getWithdrawalCount()
                            + "次，可将钱包金额提现至绑定支付宝账户，预计两小时内到账。");
                }
            }
        });

        //钱包提现
        viewModel.getWalletWithdrawalData().observe(this, successResultNetResource -> {
            if (successResultNetResource.isSuccess()) {
                // The success dialog cannot be cancelled, so the driver must dismiss it through
                // its button.
                CustomDialog authSuccessDialog = CustomDialog.getInstance(R.mipmap.ic_face_auth_success,
                        "提现申请提交成功", "确定", false, null);
                authSuccessDialog.show(getSupportFragmentManager(), "ApplyWithdrawDialog");
                authSuccessDialog.setCancelable(false);
                // Clearing the field triggers the text watcher, which disables the confirm button.
                // Refetching the detail refreshes the balances after the withdrawal.
                authSuccessDialog.setOnDismissListener(confirm -> {
                    authSuccessDialog.dismiss();
                    binding.etWithdrawMoney.setText("");
                    getWalletDetail();
                });
            } else {
                ToastHelper.showToast(this, successResultNetResource.getExceptionMessage());
            }
        });
    }

    public void withdrawalsRecord() {
        // Repeated fast taps are dropped so only one record screen opens.
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        startActivity(new Intent(WalletActivity.this, WalletWithdrawalsRecordActivity.class));
    }

    /**
     * 调起支付宝授权登录
     *
     * @param info 授权字符串信息
     */
    public void authV2(final String info) {
        // AuthTask.authV2 returns only after the Alipay flow ends, so it runs on a new thread. Its
        // result map reaches mHandler as a Message tagged SDK_AUTH_FLAG.
        Runnable authRunnable = () -> {
            // 创建AuthTask对象
            AuthTask alipay = new AuthTask(WalletActivity.this);
            // 调用授权接口，获取授权结果
            Map<String, String> result = alipay.authV2(info, true);
            Message msg = new Message();
            msg.what = SDK_AUTH_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    public void closeKeyBoard() {
        // The close call is made only when the soft keyboard is currently shown.
        if (SoftInputWindowUtil.isSoftInputShow(this)) {
            SoftInputWindowUtil.closeKeyBord(binding.etWithdrawMoney, this);
        }
    }

    public void withDrawAll() {
        // Does nothing before the wallet detail has loaded. Otherwise it writes the formatted cash
        // amount, which the text watcher then validates.
        if (mWalletDetailBean != null) {
            binding.etWithdrawMoney.setText(NumberUtil.FormatCost(availableCashAmount));
        }
    }

    @SuppressLint("SetTextI18n")
    public void confirmWithdraw() {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        if (mWalletDetailBean == null) {
            return;
        }
        String withdrawAmount = binding.etWithdrawMoney.getText().toString();
        // A lone "." cannot be parsed as a number, so it is rejected before any Double.parseDouble
        // call.
        if (TextUtils.equals(withdrawAmount, ".")) {
            return;
        }
        // Checks run in order (available balance, single-withdrawal limit, 0.1 minimum), and the
        // first that fails shows its toast and stops.
        if (Double.parseDouble(withdrawAmount) > mWalletDetailBean.getAvailableBalance()) {
            ToastHelper.showToast(this, "输入金额超出可提现金额");
            return;
        }
        if (Double.parseDouble(withdrawAmount) > withdrawalUpperLimit) {
            ToastHelper.showToast(this, "输入金额超过单次提现上限");
            return;
        }

        if (Double.parseDouble(withdrawAmount) < 0.1) {
            ToastHelper.showToast(this, "输入金额低于单笔最小转账金额");
            return;
        }

        // The dialog shows the formatted amount. Only a dismissal with confirm true starts Alipay
        // authorization with the stored auth string.
        if (!TextUtils.isEmpty(mAuthInfo)) {
            WithdrawalConfirmDialog dialog = WithdrawalConfirmDialog.getInstance(
                    NumberUtil.FormatCost(Double.parseDouble(withdrawAmount)));
            dialog.show(getSupportFragmentManager(), "WithdrawalConfirmDialog");
            dialog.setCancelable(false);
            dialog.setOnDismissListener(confirm -> {
                dialog.dismiss();
                if (confirm) {
                    // 调起支付宝授权
                    authV2(mAuthInfo);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public WalletViewModel createViewModel() {
        // The view model comes from the base class helper.
        return getViewModel(WalletViewModel.class);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Observers are registered before the three requests are sent. The auth-info and rule
        // requests carry only the combined common parameters.
        initViewModelData();
        getWalletDetail();
        viewModel.getAuthInfo(Constant.convertMapToBody(Constant.getCombinationParams(this, null, true)));
        viewModel.getWithdrawalRule(Constant.convertMapToBody(Constant.getCombinationParams(this, null, true)));
    }

    @Override
    public void initView() {
        // This id from shared preferences goes into the wallet-detail and withdrawal request
        // bodies.
        mDriverId = SharedPreferencesUtils.getDriverId(this);
        // Gives this activity to the layout binding as its wallet variable.
        binding.setWallet(this);
        binding.title.titleTv.setText("钱包");
        binding.title.titleRight.setText("明细");
        binding.title.titleRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        binding.title.titleRight.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.title.titleLeftIv.setOnClickListener(v -> finish());
        // Same double-tap guard as withdrawalsRecord before opening the detail list.
        binding.title.titleRight.setOnClickListener(v -> {
            if (ButtonUtil.isFastDoubleClick()) {
                return;
            }
            Intent intent = new Intent(WalletActivity.this, WalletDetailActivity.class);
            startActivity(intent);
        });
        EditeTextUtil.setEditTextInputNumber4p2(binding.etWithdrawMoney, 6);
        binding.etWithdrawMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Branches run in order. For example, with 80 available and a 500 limit, input 90
                // hits the first branch, 600 also hits the first, and 0.05 hits the minimum
                // branch. An empty field hides the tip and disables the button, while "." leaves
                // the current state unchanged.
                String withdrawAmount = binding.etWithdrawMoney.getText().toString();
                if(!TextUtils.isEmpty(withdrawAmount)){
                    if (TextUtils.equals(withdrawAmount, ".")) {
                        return;
                    }
                    if (Double.parseDouble(withdrawAmount) > availableCashAmount) {
                        // 输入金额超出可提现金额
                        binding.btConfirmWithdraw.setEnabled(false);
                        binding.tvWithdrawalTip.setVisibility(View.VISIBLE);
                        binding.tvWithdrawalTip.setText("输入金额超过可提现金额");
                    } else if (Double.parseDouble(withdrawAmount) > withdrawalUpperLimit) {
                        // 输入金额超出单笔提现上限
                        binding.btConfirmWithdraw.setEnabled(false);
                        binding.tvWithdrawalTip.setVisibility(View.VISIBLE);
                        binding.tvWithdrawalTip.setText("输入金额超过单次提现上限");
                    } else if (Double.parseDouble(withdrawAmount) < 0.1) {
                        // 输入金额低于单笔最小转账金额
                        binding.btConfirmWithdraw.setEnabled(false);
                        binding.tvWithdrawalTip.setVisibility(View.VISIBLE);
                        binding.tvWithdrawalTip.setText("输入金额低于单笔最小转账金额");
                    } else {
                        binding.tvWithdrawalTip.setVisibility(View.GONE);
                        binding.btConfirmWithdraw.setEnabled(true);
                    }
                }else{
                    binding.tvWithdrawalTip.setVisibility(View.GONE);
                    binding.btConfirmWithdraw.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only forwards to the base implementation; the result is not handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
