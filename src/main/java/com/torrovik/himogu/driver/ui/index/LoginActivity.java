/*
 * Driver login screen. Two background requests start during data initialisation: an OAuth access
 * token, stored under "BD_ACCESS_TOKEN", and the face-recognition similarity thresholds, stored as
 * four integer preferences. Tapping login validates the work number, phone and password, saves the
 * first two for prefilling, and sends an MD5-hashed password. A successful login stores the token
 * and login flag, then chains into a driver-info request whose success saves the driver and opens
 * MainActivity. A pending "APP_CANCEL_STATE" left in preferences is shown once as a delayed dialog
 * explaining why the driver was signed out.
 */
package com.torrovik.himogu.driver.ui.index;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.ralnoren.seep.base.util.AppUtil;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.DriverInfo;
import com.torrovik.himogu.driver.beans.MySimilarityBean;
import com.torrovik.himogu.driver.databinding.ActivityLoginBinding;
import com.torrovik.himogu.driver.dialog.CustomDialog;
import com.torrovik.himogu.driver.faceplatform.Config;
import com.torrovik.himogu.driver.utils.ApplicationUtil;
import com.torrovik.himogu.driver.utils.ButtonUtil;
import com.torrovik.himogu.driver.utils.DriverInfoUtil;
import com.torrovik.himogu.driver.utils.MD5Utils;
import com.torrovik.himogu.driver.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements View.OnClickListener {

    public SharedPreferencesUtils preferencesUtils;
    /**
     * Set only by the back key, so onDestroy tears the app down only when the user backs out, not
     * when a successful login finishes into MainActivity.
     */
    public boolean isCancel = false;
    /**
     * Private and public thresholds for the "isOneSelf" and "isPass" similarity types; they start
     * at 0 and keep that value if the server omits a type.
     */
    public int isOneSelfScore;
    public int isPassScore;
    public int isPublicOneSelfScore;
    public int isPublicPassScore;

    @Override
    public void initData() {
        // First step of the login chain. On success the token is persisted and also sent as
        // "token" to request the driver profile; on failure the server's exception message is
        // toasted and the chain stops.
        viewModel.getLoginData().observe(this, loginBean -> {
            if (loginBean.isSuccess()){
                SharedPreferencesUtils.saveLogin(this, true);
                SharedPreferencesUtils.saveLoginToken(this, loginBean.getResult().getToken());
                Map<String, Object> params = new HashMap<>();
                params.put("token", loginBean.getResult().getToken());
                viewModel.getDriverInfo(Constant.convertMapToBody(Constant.getCombinationParams(this, params, true)));
            } else {
                ToastHelper.showToast(this, loginBean.getExceptionMessage());
            }
        });
        viewModel.getDriverInfoData().observe(this, driverInfo -> {
            if (driverInfo.isSuccess()) {
                DriverInfo driverInfoObj = driverInfo.getResult();
                // A successful response with a null result neither navigates nor shows an error,
                // which leaves the user on this screen.
                if (driverInfoObj != null) {
                    SharedPreferencesUtils.saveDriverId(this, driverInfoObj.getOperationCompanyDriverId());
                    DriverInfoUtil.saveDriverInfo(this, driverInfoObj);
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    // Called after finish() so the slide-in from the right replaces the default
                    // transition.
                    overridePendingTransition(R.anim.anim_slide_enter_right,R.anim.anim_slide_exit_left);
                }
            } else {
                ToastHelper.showToast(this, driverInfo.getExceptionMessage());
            }
        });
        viewModel.getAccessTokenData().observe(this, getAccessTokenBean -> {
            if (getAccessTokenBean != null) {
                // The token response is not wrapped in NetResource, so failure is detected by a
                // non-empty error field; an empty token is not saved even when no error is
                // reported.
                if (TextUtils.isEmpty(getAccessTokenBean.getError())) {
                    String accessToken = getAccessTokenBean.getAccess_token();
                    if (!TextUtils.isEmpty(accessToken)) {
                        preferencesUtils.saveData("BD_ACCESS_TOKEN", accessToken);
                    }
                } else {
                    Timber.e("getAccessToken--%s", "accessToken获取失败");
                }
            }
        });
        viewModel.getFaceConfigData().observe(this, mySimilarityBeanNetResource -> {
            if (mySimilarityBeanNetResource.isSuccess()) {
                MySimilarityBean mySimilarityBean = mySimilarityBeanNetResource.getResult();
                if (mySimilarityBean != null) {
                    // Each list is scanned in full, and if a type appears more than once the last
                    // entry wins. Example: entries isOneSelf=80, isPass=60, isOneSelf=85 give
                    // isOneSelfScore 85 and isPassScore 60. Scores are saved only when the list is
                    // non-empty, so an empty list leaves earlier stored values untouched.
                    if (mySimilarityBean.getSimilarity().size() > 0) {
                        for (int i = 0; i < mySimilarityBean.getSimilarity().size(); i++) {
                            if (mySimilarityBean.getSimilarity().get(i).getSimilarityType().equals("isOneSelf")) {
                                isOneSelfScore = mySimilarityBean.getSimilarity().get(i).getSimilarityScore();
                            }
                            if (mySimilarityBean.getSimilarity().get(i).getSimilarityType().equals("isPass")) {
                                isPassScore = mySimilarityBean.getSimilarity().get(i).getSimilarityScore();
                            }
                        }
                        preferencesUtils.saveData("faceAuthIsOneSelf", isOneSelfScore);
                        preferencesUtils.saveData("faceAuthIsPass", isPassScore);
                    }

                    // The public thresholds follow the same rules as above and are kept under
                    // separate keys.
                    if (mySimilarityBean.getSimilarityPublic().size() > 0) {
                        for (int i = 0; i < mySimilarityBean.getSimilarityPublic().size(); i++) {
                            if (mySimilarityBean.getSimilarityPublic().get(i).getSimilarityType().equals("isOneSelf")) {
                                isPublicOneSelfScore = mySimilarityBean.getSimilarityPublic().get(i).getSimilarityScore();
                            }
                            if (mySimilarityBean.getSimilarityPublic().get(i).getSimilarityType().equals("isPass")) {
                                isPublicPassScore = mySimilarityBean.getSimilarityPublic().get(i).getSimilarityScore();
                            }
                        }
                        preferencesUtils.saveData("faceAuthPublicIsOneSelf", isPublicOneSelfScore);
                        preferencesUtils.saveData("faceAuthPublicIsPass", isPublicPassScore);
                    }
                }
            }
        });

        // Neither request depends on the login result; both run while the user is still filling in
        // the form.
        getAccessToken();
        viewModel.getFaceConfig(Constant.convertMapToBody(Constant.getCombinationParams(this, null, true)));
    }

    private void getAccessToken() {
        String apiKey = Config.apiKey;
        String secretKey = Config.secretKey;
        viewModel.getAccessToken(apiKey, secretKey);
    }

    @Override
    public void initView() {
        preferencesUtils = new SharedPreferencesUtils(this, "");
        getWindow().setSoftInputMode(16384);
        binding.setClick(this);
        binding.loginForgetpassw.setFocusable(true);
        binding.loginForgetpassw.setFocusableInTouchMode(true);
        binding.loginForgetpassw.requestFocus();    // 获取焦点 光标出现

        // Work number and phone are prefilled from the values saved by the last login attempt. The
        // password is not saved, so the button is enabled here only if the password field already
        // has text.
        binding.loginAccount.setText((String) preferencesUtils.getData("loginAccount",""));
        binding.loginWorkno.setText((String) preferencesUtils.getData("loginWorkNo",""));
        if (!TextUtils.isEmpty(binding.loginAccount.getText()) && !TextUtils.isEmpty(binding.loginPasswd.getText()) && !TextUtils.isEmpty(binding.loginWorkno.getText())) {
            binding.loginButton.setEnabled(true);
        }
        // From here on, the form group's callback value is passed straight to setEnabled on the
        // login button.
        binding.myformgroup.setInputFinishListener(binding.loginButton::setEnabled);

        // APP异常登录状态提示，延迟显示
        String appState = (String) preferencesUtils.getData("APP_CANCEL_STATE", "");
        // The dialog is posted 800 ms later rather than shown during view setup, and the stored
        // state is cleared once it is shown, so it appears only once. Example: "appDriverLocked"
        // shows the locked message, while any other non-empty value falls through to the default
        // "login expired, please log in again" text.
        if (!TextUtils.isEmpty(appState)) {
            new Handler().postDelayed(() -> {
                String appDialogContent;
                switch (appState) {
                    case "appDriverResigned":
                        appDialogContent = "司机已离职";
                        break;
                    case "appDriverLocked":
                        appDialogContent = "司机已锁定";
                        break;
                    default:
                        appDialogContent = "登录状态已失效，请重新登录";
                        break;
                }
                CustomDialog customDialog = CustomDialog.getInstance(R.mipmap.ic_app_exception_state, appDialogContent, "确定", false, null);
                customDialog.show(getSupportFragmentManager(), "AppExceptionStateDialog");
                customDialog.setCancelable(false);
                customDialog.setOnDismissListener(aBoolean -> customDialog.dismiss());
                preferencesUtils.saveData("APP_CANCEL_STATE", "");
            }, 800);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginViewModel createViewModel() {
        return getViewModel(LoginViewModel.class);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                if (ButtonUtil.isFastDoubleClick()) {
                    return;
                }
                startActivity(new Intent(this, JoinUsActivity.class));
                break;
            case R.id.login_button:
                // The fixed login type and channel type, plus the app version name, are passed
                // along with the three field values; requireNonNull throws if an EditText returns
                // null text.
                toLogin(Objects.requireNonNull(binding.loginWorkno.getText()).toString(), Objects.requireNonNull(binding.loginAccount.getText()).toString(), Objects.requireNonNull(binding.loginPasswd.getText()).toString(), "DLT0001", "DCT0009", AppUtil.getVersionName(this));
                break;
            case R.id.ll_hind_soft_ware:
                // Moving focus to the forgot-password view takes it away from the input fields,
                // the same step as in initView.
                binding.loginForgetpassw.setFocusable(true);
                binding.loginForgetpassw.setFocusableInTouchMode(true);
                binding.loginForgetpassw.requestFocus();    // 获取焦点 光标出现
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isCancel) {
            ApplicationUtil.destory(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isCancel = true;
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This only ever enables the button, so a fully filled form is re-enabled on return;
        // disabling is left to the form group listener.
        if (!TextUtils.isEmpty(binding.loginAccount.getText()) && !TextUtils.isEmpty(binding.loginPasswd.getText()) && !TextUtils.isEmpty(binding.loginWorkno.getText())) {
            binding.loginButton.setEnabled(true);
        }
    }

    /**
     * 请求登录接口 验证账号和密码
     *
     * @param driverLoginAccount 司机工号
     * @param driverLoginPhone 司机手机号
     * @param driverLoginPassword 司机密码
     * @param driverLoginType 司机登录方式
     * @param deviceChannelType 司机app登录渠道
     * @param deviceChannelVersion 司机app登录渠道版本
     */
    public void toLogin(String driverLoginAccount, String driverLoginPhone, String driverLoginPassword, String driverLoginType, String deviceChannelType, String deviceChannelVersion) {
        // Checks run in this order and stop at the first failure, each with its own toast: work
        // number present and at least 5 characters, phone present, phone in mobile format,
        // password present. Example: work number "1234" is rejected before the phone is looked at.
        if (TextUtils.isEmpty(driverLoginAccount) || driverLoginAccount.length() < 5) {
            ToastHelper.showToast(this, getResources().getString(R.string.input_error_driverworkno_empty));
            return;
        }
        if (TextUtils.isEmpty(driverLoginPhone)) {
            ToastHelper.showToast(this, getResources().getString(R.string.input_error_driveraccount_empty));
            return;
        }
        if (!StringUtil.isMobileNO(driverLoginPhone)) {
            ToastHelper.showToast(this, getResources().getString(R.string.input_error_phone_format_error));
            return;
        }
        if (TextUtils.isEmpty(driverLoginPassword)) {
            ToastHelper.showToast(this, getResources().getString(R.string.input_error_passwd_format_error));
            return;
        }
        // Saved before the request is sent, so even a failed login prefills these fields next
        // time.
        preferencesUtils.saveData("loginWorkNo", driverLoginAccount);
        preferencesUtils.saveData("loginAccount", driverLoginPhone);
        Map<String, Object> params = new HashMap<>();
        params.put("driverLoginAccount", driverLoginAccount);
        params.put("driverLoginPhone", driverLoginPhone);
        // The password is replaced by its MD5 digest before it goes into the body.
        params.put("driverLoginPassword", MD5Utils.getStrToMd5L32(driverLoginPassword));
        params.put("driverLoginType", driverLoginType);
        params.put("deviceChannelType", deviceChannelType);
        params.put("deviceChannelVersion", deviceChannelVersion);
        // The combination flag is false here but true for the driver-info and face-config
        // requests.
        viewModel.login(Constant.convertMapToBody(Constant.getCombinationParams(this, params, false)));
    }
}
