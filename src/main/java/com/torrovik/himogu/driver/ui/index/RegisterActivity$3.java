package com.torrovik.himogu.driver.ui.index;

import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.dialog.RegisterBindPhoneDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Listener for the bind phone dialog, holding a reference to its RegisterActivity.
 */
public class RegisterActivity$3 implements RegisterBindPhoneDialog.DismissCancelInterface {
    public final RegisterActivity activity;

    public RegisterActivity$3(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public void onDismissDialog(boolean confirmed, String phone, String smsCode) {
        // Only a confirmed dialog stores the phone and submits. The dialog is dismissed in both
        // cases.
        if (confirmed) {
            RegisterActivity.setDriverPhone(this.activity, phone);
            // The phone is read back from the activity right after it was stored.
            RegisterActivity.forwardCommitDriverInfo(this.activity, RegisterActivity.getDriverPhone(this.activity), smsCode);
        }
        RegisterActivity.getRegisterBindPhoneDialog(this.activity).dismiss();
    }

    @Override
    public void onGetValidityCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        // The SMS code request sends only this key, plus whatever getCombinationParams adds.
        map.put("registerPhoneNo", phone);
        ((RegisterViewModel) RegisterActivity.getActivityViewModel(this.activity)).getSubmitSmsCode(Constant.convertMapToBody(Constant.getCombinationParams(this.activity, map, false)));
    }
}
