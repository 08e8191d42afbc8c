/*
 * Shows a screen for when the network is unavailable, and closes as soon as connectivity is back.
 * Each time it resumes it checks NetUtil and finishes if the network is available. Its two
 * presenter actions either close the screen or open the system network settings with a request
 * code, and a RESULT_OK return from settings also closes it. An event-bus string event carrying a
 * specific flag closes it as well.
 */
package com.torrovik.himogu.driver.ui.index;

import android.content.Intent;

import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.util.NetUtil;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.databinding.ActivityNetsettingBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NetSettingActivity extends BaseActivity<ActivityNetsettingBinding, BaseViewModel> {

    /**
     * This is the request code sent when opening network settings; onActivityResult compares it
     * against the returned code.
     */
    public int NETREQUESTCOST = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_netsetting;
    }

    @Override
    public void initData() {

    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public boolean isBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCloseActivityAction02(String activityFlag) {
        // Only this exact flag closes the activity; any other string posted on the bus is ignored.
        if ("AS00005".equals(activityFlag)) {
            finish();
        }
    }

    @Override
    public void initView() {
        binding.setPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because onResume also runs when returning from the settings screen, the activity closes
        // even when settings return no result, provided the network is back.
        if(NetUtil.isNetAvailable(this)){
            finish();
        }
    }

    public void toCancel(){
        finish();
    }

    public void toDetamine(){
        NetUtil.openNetSettingActivity(NetSettingActivity.this,NETREQUESTCOST);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is the value of Activity.RESULT_OK.
        if (requestCode == NETREQUESTCOST && resultCode==-1){
            finish();
        }
    }
}
