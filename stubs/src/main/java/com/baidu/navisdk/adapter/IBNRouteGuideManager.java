// Stand-in for the Baidu Navigation SDK's IBNRouteGuideManager (the turn-by-turn guidance screen).
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.navisdk.adapter.struct.BNGuideConfig;

public interface IBNRouteGuideManager {
    View onCreate(Activity activity, BNGuideConfig config);

    void setNaviListener(IBNaviListener listener);

    void resetEndNodeInNavi(BNRoutePlanNode node);

    void onBackPressed(boolean isLandscape, boolean isFromSelf);

    void forceQuitNaviWithoutDialog();

    boolean onKeyDown(int keyCode, KeyEvent event);

    void onConfigurationChanged(Configuration config);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy(boolean isNeedNotify);
}
