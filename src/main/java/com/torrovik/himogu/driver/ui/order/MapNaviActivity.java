/*
 * Hosts a full-screen navigation view built by the navigation SDK's route guide manager. It
 * forwards lifecycle, back, key and configuration events to that manager. The activity finishes
 * when the guide reports its end, and arrival force-quits navigation without a dialog. While
 * registered on EventBus it reacts to PushOrder events: two type codes quit navigation and a third
 * replaces the destination.
 */
package com.torrovik.himogu.driver.ui.order;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRouteGuideManager;
import com.baidu.navisdk.adapter.IBNaviListener;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.ralnoren.seep.base.util.compat.StatusBarCompat;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.beans.PushOrder;
import com.torrovik.himogu.driver.utils.NumberUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class MapNaviActivity extends FragmentActivity {
    public static final String TAG = MapNaviActivity.class.getName();
    /**
     * Set in onCreate and dereferenced by every later lifecycle, key and back override.
     */
    public IBNRouteGuideManager mRouteGuideManager;

    @Override
    public void onBackPressed() {
        // Back is handed entirely to the manager, and super.onBackPressed is not called.
        mRouteGuideManager.onBackPressed(false, true);
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mRouteGuideManager.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, R.color.color_ed6c00);
        mRouteGuideManager = BaiduNaviManagerFactory.getRouteGuideManager();
        Bundle params = new Bundle();
        // Flags passed to the guide manager through BNGuideConfig.
        params.putBoolean("add_map", true);
        params.putBoolean("is_support_full_screen", true);
        BNGuideConfig guideConfig = new BNGuideConfig.Builder().params(params).build();
        View view = mRouteGuideManager.onCreate(this, guideConfig);
        // If the manager returns no view, the activity keeps no content view.
        if (view != null) {
            setContentView(view);
        }
        mRouteGuideManager.setNaviListener(new IBNaviListener() {
            @Override
            public void onArriveDestination() {
                super.onArriveDestination();
                mRouteGuideManager.forceQuitNaviWithoutDialog();
            }

            @Override
            public void onNaviGuideEnd() {
                super.onNaviGuideEnd();
                MapNaviActivity.this.finish();
            }
        });
        // The guard avoids EventBus's exception on registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRouteGuideManager.onDestroy(false);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PushOrder order) {
        // For the first two type codes the running guidance quits at once.
        if (order.getType().equals("PT00008") || order.getType().equals("PT00006")) {
            mRouteGuideManager.forceQuitNaviWithoutDialog();
        } else if (order.getType().equals("PT00010")) {
            // For the third type code, a new end node is built from the order's end-address
            // coordinates via NumberUtil.Double2Double. It replaces the destination without
            // restarting the activity.
            BNRoutePlanNode endRoutePlan = new BNRoutePlanNode.Builder()
                    .latitude(NumberUtil.Double2Double(order.getOrderEndAddressLatitude()))  //纬度
                    .longitude(NumberUtil.Double2Double(order.getOrderEndAddressLongitude()))//经度
                    .name(order.getOrderEndAddress())   //终点名称
                    .description(order.getOrderEndAddress())  //终点地址信息
                    .build();
            mRouteGuideManager.resetEndNodeInNavi(endRoutePlan);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The manager gets each key event first, and only unconsumed ones reach default handling.
        if (mRouteGuideManager.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        mRouteGuideManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mRouteGuideManager.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        mRouteGuideManager.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mRouteGuideManager.onStop();
    }
}
