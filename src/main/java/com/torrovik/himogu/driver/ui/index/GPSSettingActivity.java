/*
 * A blocking screen shown until location services are on. The back key is swallowed, and the
 * screen closes itself when GPS is found open on resume, when the settings request returns
 * RESULT_OK, or on the "AS00004" EventBus event. Tapping cancel closes it and, through isCancel,
 * also calls ApplicationUtil.destory from onDestroy.
 */
package com.torrovik.himogu.driver.ui.index;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.util.AppManager;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.databinding.ActivityGpssettingBinding;
import com.torrovik.himogu.driver.utils.ApplicationUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GPSSettingActivity extends BaseActivity<ActivityGpssettingBinding, BaseViewModel> implements View.OnClickListener {

    /** 定义GPS请求码 **/
    public int GPSREQUESTCOST = 1;

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gpssetting;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding.setClick(this);
    }

    @Override
    public boolean isBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCloseActivityAction02(String msg) {
        switch (msg) {
            case "AS00004":
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, and the request code must match the one passed to
        // AppManager.toOpenGps.
        if (requestCode == GPSREQUESTCOST && resultCode == -1) {
            finish();
        }
    }

    /**
     * Set only by the cancel button, so other ways of finishing never reach
     * ApplicationUtil.destory.
     */
    public boolean isCancel = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_open://开启定位功能
                AppManager.toOpenGps(this, GPSREQUESTCOST);
                break;
            case R.id.tv_cancel://取消

                isCancel = true;
                finish();
                break;
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the user can leave only through a button or by
        // turning GPS on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isCancel) {
            ApplicationUtil.destory(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Handles a user who turned GPS on in settings and came back, whatever result code the
        // settings screen returned.
        if (AppManager.isGpsOpen(this)) {
            finish();
        }
    }

}
