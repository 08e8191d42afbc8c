/*
 * Runs a two-step lookup of registration progress by ID card number. In step one, the query button
 * sends only the trimmed ID number through RegisterViewModel.getRegisterInfo. A successful reply
 * that carries a driver phone sets isFirstInto to false, locks the ID field and shows the SMS code
 * row. In step two, the get-code control requests a code and starts a 59-second countdown, and the
 * query button resends the ID number with smsCode. A successful reply is then saved to shared
 * preferences and opens RegisterActivity with TYPE set to QUERY.
 */
package com.torrovik.himogu.driver.ui.index;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.ralnoren.seep.base.util.CheckUtil;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.ralnoren.seep.base.widget.EmojiFilter;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.DriverRegisterBean;
import com.torrovik.himogu.driver.databinding.ActivityRegisterQueryBinding;
import com.torrovik.himogu.driver.utils.SoftInputWindowUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Desicription:注册查询
 */
public class RegisterQueryActivity extends BaseActivity<ActivityRegisterQueryBinding,RegisterViewModel> {

    /**
     * Created on the first successful code request and restarted with start() on later ones, so
     * one timer drives the get-code label; it is cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * True until a lookup succeeds with a phone. The query button, setButtonEnabled and the
     * register-info observer all read it to decide which step they are in.
     */
    public boolean isFirstInto = true;
    /**
     * Opened in initData on the "AppData" file. It is used only to store the lookup result just
     * before leaving for RegisterActivity.
     */
    public SharedPreferencesUtils preferencesUtils;

    @Override
    public RegisterViewModel createViewModel() {
        return getViewModel(RegisterViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_query;
    }

    @Override
    public void initView() {

        // Hands this activity to the layout's register variable, so layout expressions can reach
        // it.
        binding.setRegister(this);
        binding.title.titleTv.setText("注册进度查询");
        binding.title.titleLeftIv.setOnClickListener(v->finish());

        // Adds emoji filtering and caps input at 18 characters.
        binding.etIdCardNo.setFilters(new InputFilter[]{new EmojiFilter(true,true,false),new InputFilter.LengthFilter(18)});
        // Both watchers recompute the button state after every edit. setButtonEnabled checks the
        // field of the current step, which need not be the field that changed.
        binding.etIdCardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setButtonEnabled();
            }
        });
        binding.etValidity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setButtonEnabled();
            }
        });

        // Tapping the content area closes the keyboard only when one of the two inputs holds focus
        // and the keyboard is showing, because closeKeyBord needs the focused EditText.
        binding.llContent.setOnClickListener(v -> {
            EditText editText = null;
            if (binding.etIdCardNo.isFocused()) {
                editText = binding.etIdCardNo;
            } else if (binding.etValidity.isFocused()){
                editText = binding.etValidity;
            }

            if (editText!=null && SoftInputWindowUtil.isSoftInputShow(this))
                SoftInputWindowUtil.closeKeyBord(editText, this);
        });

        // 显示传入的身份证号
        String idCardNo = getIntent().getStringExtra("ID_CARD_NO");
        // The watcher is already attached, so setting the text fires it and a prefilled number
        // enables the query button at once; the cursor is then moved to the end.
        if (!TextUtils.isEmpty(idCardNo)) {
            binding.etIdCardNo.setText(idCardNo);
            if (idCardNo!=null)
                binding.etIdCardNo.setSelection(idCardNo.length());
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {

        preferencesUtils = new SharedPreferencesUtils(getApplicationContext(),"AppData");

        // Handles the reply to both steps. A success with a null result or an empty phone changes
        // nothing and shows nothing; a failure shows the server message.
        viewModel.getRegisterInfoData().observe(this, response -> {
            if (response.isSuccess()) {
                DriverRegisterBean result = response.getResult();
                if (result!=null && !TextUtils.isEmpty(result.getDriverPhone())) {
                    if (isFirstInto) {
                        isFirstInto = false;
                        binding.tvPhoneTip.setVisibility(View.VISIBLE);
                        binding.rlValidity.setVisibility(View.VISIBLE);
                        binding.btQuery.setText("查询");
                        // Disabled because the code field is still empty; the etValidity watcher
                        // enables it once a code is typed.
                        binding.btQuery.setEnabled(false);
                        binding.etIdCardNo.setEnabled(false);
                        // Masks the middle four digits of an 11-digit number, e.g. 13812345678
                        // becomes 138****5678. A phone that doesn't match the pattern is shown
                        // unchanged.
                        binding.tvPhoneTip.setText("当前账号绑定的手机号为" + result.getDriverPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") + "点击获取验证码");
                    } else {
                        try {
                            // A failed save is only logged, and navigation continues regardless.
                            preferencesUtils.saveObj("DRIVER_REGISTERS_BEAN",result);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(this, RegisterActivity.class);
                        intent.putExtra("TYPE","QUERY");
                        startActivity(intent);
                        finish();
                    }
                }
            } else {
                ToastHelper.showToast(this, response.getExceptionMessage());
            }
        });

        // After a successful code request the label counts down and the control stays disabled
        // until onFinish re-enables it, which blocks repeat requests meanwhile.
        viewModel.getSearchSmsCodeData().observe(this, response -> {
            if (response.isSuccess()) {
                if (countDownTimer == null) {
                    setCountDown();
                } else {
                    countDownTimer.start();
                }
                binding.tvGetValidity.setEnabled(false);
            } else {
                ToastHelper.showToast(this, response.getExceptionMessage());
            }
        });

        binding.tvGetValidity.setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            params.put("identityCardNo", binding.etIdCardNo.getText().toString().trim());
            viewModel.getSearchSmsCode(Constant.convertMapToBody(Constant.getCombinationParams(this,params,false)));
        });

        binding.btQuery.setOnClickListener(v -> {
            if (isFirstInto) {
                // Only step one validates the ID number locally. An invalid number shows a toast
                // and no request is sent.
                if (!CheckUtil.isIdCardNumber(binding.etIdCardNo.getText().toString().trim())) {
                    ToastHelper.showToast(this,"身份证号不合法");
                    return;
                }
                getRegisterInfo(null);
            } else {
                // An empty code is left out of the body, so the request then matches a step-one
                // request.
                getRegisterInfo(binding.etValidity.getText().toString().trim());
            }
        });
    }

    /**
     * Builds the lookup body from the trimmed ID number, adding smsCode only when validityCode is
     * non-empty. Both steps use this path, and both replies arrive in the same observer.
     */
    private void getRegisterInfo(String validityCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("identityCardNo", binding.etIdCardNo.getText().toString().trim());
        if (!TextUtils.isEmpty(validityCode)) {
            params.put("smsCode",validityCode);
        }
        viewModel.getRegisterInfo(Constant.convertMapToBody(Constant.getCombinationParams(this,params,false)));
    }

    private void setCountDown(){
        // Counts 59 000 ms with 1-second ticks. onTick rounds to whole seconds, so a tick at 58
        // 996 ms shows 59s rather than 58s.
        countDownTimer = new CountDownTimer(59*1000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvGetValidity.setText(Math.round(millisUntilFinished / 1000.0)+"s");
            }

            @Override
            public void onFinish() {
                // Restores the label and re-enables the control so a new code can be requested.
                binding.tvGetValidity.setText("获取");
                binding.tvGetValidity.setEnabled(true);
            }
        }.start();
    }

    /**
     * Enables the query button when the trimmed field of the current step is non-empty: the ID
     * field in step one, the code field in step two. Whitespace alone counts as empty.
     */
    private void setButtonEnabled() {
        if (isFirstInto) {
            if (!TextUtils.isEmpty(binding.etIdCardNo.getText().toString().trim())){
                binding.btQuery.setEnabled(true);
            } else {
                binding.btQuery.setEnabled(false);
            }
        } else {
            if (!TextUtils.isEmpty(binding.etValidity.getText().toString().trim())){
                binding.btQuery.setEnabled(true);
            } else {
                binding.btQuery.setEnabled(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they no longer write to the views of a destroyed activity.
        if (countDownTimer!=null)
            countDownTimer.cancel();
    }
}
