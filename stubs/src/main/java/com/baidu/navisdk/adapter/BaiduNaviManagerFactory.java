// Stand-in for the Baidu Navigation SDK's BaiduNaviManagerFactory (a device/cloud guidance engine):
// init reports auth OK and success on the main thread; routePlan sends 8000 to the handler for a
// plan of at least two valid points (1003 otherwise) and keeps it; the guidance screen is a text
// view naming the destination, and back or quit end guidance through IBNaviListener.onNaviGuideEnd.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.baidu.navisdk.adapter.struct.BNaviInitConfig;

import java.util.ArrayList;
import java.util.List;

public class BaiduNaviManagerFactory {
    private static final Navi NAVI = new Navi();

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI;
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return NAVI;
    }

    public static IBNRouteGuideManager getRouteGuideManager() {
        return NAVI;
    }

    public static IBNTTSManager getTTSManager() {
        return NAVI;
    }

    public static IBNaviSettingManager.IProfessionalNaviSetting getProfessionalNaviSettingManager() {
        return NAVI;
    }

    private static final class Navi implements IBaiduNaviManager, IBNRoutePlanManager, IBNRouteGuideManager,
            IBNTTSManager, IBNaviSettingManager.IProfessionalNaviSetting {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private boolean inited;
        private List<BNRoutePlanNode> route = new ArrayList<>();
        private IBNaviListener naviListener;
        private IBNOuterTTSPlayerCallback ttsCallback;
        private TextView guideView;
        private boolean guiding;

        @Override
        public boolean isInited() {
            return inited;
        }

        /**
         * Always reports auth status 0 and success, ignoring the context; the real SDK authorizes
         * the app and can call initFailed.
         */
        @Override
        public void init(Context context, BNaviInitConfig config) {
            final INaviInitListener l = config == null ? null : config.getNaviInitListener();
            mainHandler.post(() -> {
                if (l != null) {
                    l.initStart();
                    l.onAuthResult(0, "");
                }
                inited = true;
                if (l != null) l.initSuccess();
            });
        }

        @Override
        public void enableOutLog(boolean enable) {
        }

        /**
         * Answers at once on the caller's thread and ignores naviType and extras; the real SDK
         * plans asynchronously.
         */
        @Override
        public void routePlan(List<BNRoutePlanNode> nodes, int naviType, Bundle extras, Handler handler) {
            boolean ok = inited && nodes != null && nodes.size() >= 2;
            if (ok) {
                for (BNRoutePlanNode n : nodes) {
                    ok &= n != null && n.getLatitude() != 0 && n.getLongitude() != 0
                            && Math.abs(n.getLatitude()) <= 90 && Math.abs(n.getLongitude()) <= 180;
                }
            }
            if (ok) route = new ArrayList<>(nodes);
            if (handler != null) handler.sendEmptyMessage(ok ? MSG_NAVI_ROUTE_PLAN_SUCCESS : MSG_NAVI_ROUTE_PLAN_FAILED);
        }

        /**
         * Returns a text view naming the destination, ignoring config; the real SDK returns its
         * guidance map view.
         */
        @Override
        public View onCreate(Activity activity, BNGuideConfig config) {
            guiding = true;
            guideView = new TextView(activity);
            showDestination();
            return guideView;
        }

        private void showDestination() {
            if (guideView == null || route.isEmpty()) return;
            BNRoutePlanNode end = route.get(route.size() - 1);
            guideView.setText(end.getName() != null ? end.getName() : end.getDescription());
        }

        @Override
        public void setNaviListener(IBNaviListener listener) {
            naviListener = listener;
        }

        @Override
        public void resetEndNodeInNavi(BNRoutePlanNode node) {
            if (node == null || route.isEmpty()) return;
            route.set(route.size() - 1, node);
            showDestination();
        }

        @Override
        public void onBackPressed(boolean isLandscape, boolean isFromSelf) {
            endGuide();
        }

        @Override
        public void forceQuitNaviWithoutDialog() {
            endGuide();
        }

        private void endGuide() {
            if (!guiding) return;
            guiding = false;
            if (ttsCallback != null) ttsCallback.stopTTS();
            if (naviListener != null) naviListener.onNaviGuideEnd();
        }

        /**
         * Never consumes a key, and the lifecycle calls below do nothing, unlike the real guidance
         * screen.
         */
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            return false;
        }

        @Override
        public void onConfigurationChanged(Configuration config) {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onDestroy(boolean isNeedNotify) {
            guiding = false;
            naviListener = null;
            guideView = null;
        }

        @Override
        public void initTTS(IBNOuterTTSPlayerCallback callback) {
            ttsCallback = callback;
        }

        /**
         * Settings here are ignored; the real SDK applies them.
         */
        @Override
        public void setDayNightMode(int mode, int source) {
        }

        @Override
        public void setRealRoadCondition(boolean enable) {
        }

        @Override
        public void enableRouteSort(boolean enable) {
        }

        @Override
        public void setFullViewMode(int mode, int source) {
        }
    }
}
