/*
 * Wraps the Baidu map, location, route-search and navigation SDK calls that the driver screens
 * use. The static route methods share one RoutePlanSearch held in search. beginRouteCenter and
 * beginRoute create it if it is absent, but send each request through a fresh engine whose
 * driving-route callback fills the given DrivingRouteOverlay and may refit the camera.
 * getRouteDistance uses the shared engine itself, and destroy() releases it, after which pending
 * overlay callbacks return early. Instance methods, reached through newInstance so mContext is
 * set, configure a map view, start periodic location, and set up guided navigation;
 * toInitNavigation must succeed and set isInitNavigation before routePlanToNavi will plan and open
 * MapNaviActivity.
 */
package com.torrovik.himogu.driver.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNTTSManager;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.baidu.navisdk.adapter.struct.BNaviInitConfig;
import com.ralnoren.seep.base.util.LoadingDialog;
import com.ralnoren.seep.base.util.ScreenHelper;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.beans.OrderDetailBean;
import com.torrovik.himogu.driver.ui.order.MapNaviActivity;
import com.torrovik.himogu.driver.utils.overlayutil.DrivingRouteOverlay;

import java.util.ArrayList;
import java.util.List;

/*
 * 百度地图工具类
 * */
public class MapUtil {
    public static RoutePlanSearch search; // 全局百度路程搜索引擎
    public String APP_FOLDER_NAME = "YMYC_Driver";
    /**
     * Written only through setInitNavigation, either by the navigation init callbacks or by the
     * already-initialised shortcut; routePlanToNavi refuses to plan while it is false.
     */
    public boolean isInitNavigation = false; // 是否已经初始化完毕百度地图引导导航
    /**
     * Set by newInstance; initLocation builds its LocationClient and product name from it, so a
     * MapUtil made with plain new has null here.
     */
    public Context mContext;

    public static MapUtil newInstance(Context context) {
        MapUtil mapUtil = new MapUtil();
        mapUtil.mContext = context;
        return mapUtil;
    }

    // 判断经纬度是否有效（不为null、0或Double.MIN_VALUE）
    public static boolean toJudgeLatLng(LatLng latLng) {
        // Comparisons are exact. Double.MIN_VALUE is the smallest positive double, not the most
        // negative, so negative coordinates pass, and a point whose latitude is exactly 0 fails
        // even if its longitude is valid.
        if (latLng != null && latLng.latitude != 0
                && latLng.longitude != 0
                && latLng.latitude != Double.MIN_VALUE
                && latLng.longitude != Double.MIN_VALUE) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Fits the overlay into half the screen width less 10dp and half the height less 40dp. For
     * example, width 1080 with a 30px margin gives (1080 - 30) / 2 = 525. It then animates for
     * 2000 ms so startLatLng sits at the screen centre; mMap and drivingRouteOverlay must be
     * non-null because nothing here checks them.
     */
    public static void RouteRecoverCenter(Context context, BaiduMap mMap, DrivingRouteOverlay drivingRouteOverlay, LatLng startLatLng, float level) {
        // 地图范围控制到路线
        drivingRouteOverlay.zoomToSpan((MyApplication.width - ScreenHelper.dp2Px(context, 10)) / 2, (MyApplication.height - ScreenHelper.dp2Px(context, 40)) / 2);
        // 设置起点到屏幕中心
        MapStatus.Builder builderCenter = new MapStatus.Builder();
        builderCenter.targetScreen(new Point(MyApplication.width / 2, MyApplication.height / 2));
        builderCenter.target(startLatLng);
        mMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builderCenter.build()), 2000);
    }

    public static void RouteRecoverScreen(Context context, BaiduMap mMap, DrivingRouteOverlay drivingRouteOverlay) {
        if (mMap == null) return;
        if (drivingRouteOverlay == null) return;
        // Any exception from fitting or animating is ignored and the method just returns.
        try {
            // 地图范围控制到路线
            drivingRouteOverlay.zoomToSpan(MyApplication.width - ScreenHelper.dp2Px(context, 20), MyApplication.height - ScreenHelper.dp2Px(context, 240));
            // The route is first fitted into the screen width less 20dp and the height less 240dp,
            // then recentred at the middle of the screen.
            MapStatus.Builder builderCenter = new MapStatus.Builder();
            builderCenter.targetScreen(new Point(MyApplication.width / 2, MyApplication.height / 2));
            // Reads the zoom after zoomToSpan and backs off 0.3 levels, so 15.0 becomes 14.7.
            builderCenter.zoom((float) (mMap.getMapStatus().zoom - 0.3));
            mMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builderCenter.build()), 500);
        } catch (Exception e) {

        }
    }

    /**
     * Static setter that takes the instance explicitly so the anonymous navigation listeners can
     * pass MapUtil.this; it returns the value it stored.
     */
    public static boolean setInitNavigation(MapUtil mapUtil, boolean isGo) {
        mapUtil.isInitNavigation = isGo;
        return isGo;
    }

    public static RoutePlanSearch getSearch() {
        return search;
    }

    /**
     * 开始路线规划（定位到中心点）
     *
     * @param initLatLng     司机位置
     * @param endLatLng      终点位置
     * @param drivingOverlay 路线覆盖
     */
    public static DrivingRouteOverlay beginRouteCenter(Context context, LatLng initLatLng, LatLng endLatLng, LatLng mapCenter,
                                                       DrivingRouteOverlay drivingOverlay, boolean isRecover, OrderDetailBean detailBean) {
        // A null argument, a missing start or terminal marker, or any exact-zero coordinate skips
        // the search and returns null. Otherwise the overlay is returned at once, before the
        // asynchronous result arrives, and the callback fills it later.
        if (initLatLng != null && endLatLng != null && drivingOverlay != null && drivingOverlay.getStartMarker() != null && drivingOverlay.getTerminalMarker() != null &&
                initLatLng.latitude != 0 && initLatLng.longitude != 0 && endLatLng.latitude != 0 && endLatLng.longitude != 0) {
            // 路线规划
            if (search == null) {
                // search is the static engine shared by the other route calls in this class; each
                // overlay request below uses its own engine so its callback is not replaced.
                search = RoutePlanSearch.newInstance();
            }
            // Destroyed by its own callback as soon as the driving result arrives, whatever the
            // outcome.
            final RoutePlanSearch routeSearch = RoutePlanSearch.newInstance();
            // 路线规划回调函数
            routeSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
                @Override
                public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
                }

                @Override
                public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
                }

                @Override
                public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
                }

                @Override
                public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
                    routeSearch.destroy();
                    // A null shared engine means destroy() ran after the request was sent; the
                    // result is then dropped without touching the overlay or showing a toast.
                    if (getSearch() == null) return;
                    if (context == null) return;
                    if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
                        drivingOverlay.setRouteSuccess(false);
                        ToastHelper.showToast(context, "路线规划失败");
                        return;
                    }
                    // Only the first route line is drawn; any alternatives in the result are
                    // ignored.
                    drivingOverlay.setRouteSuccess(true);
                    // 设置路线数据
                    drivingOverlay.setData(drivingRouteResult.getRouteLines().get(0));
                    // 把搜索结果在地图上进行展示
                    drivingOverlay.addToMap();
                    // With isRecover false the camera is left alone. Otherwise the order state
                    // picks the refit: state code OS00004 centres on MyApplication.myLatLng, and
                    // any other state fits the whole route. detailBean must be non-null in this
                    // case.
                    if (!isRecover) return;
                    // 地图范围控制到路线
                    if (detailBean.getOrderState().equals("OS00004")) {
                        drivingOverlay.RouteRecoverCenter(MyApplication.myLatLng);
                    } else {
                        drivingOverlay.RouteRecoverScreen();
                    }
                }

                @Override
                public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
                }

                @Override
                public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
                }
            });
            // When mapCenter is given it becomes a single pass-by waypoint; otherwise an empty
            // list is passed and the route has no waypoint between initLatLng and endLatLng.
            List<PlanNode> nodes = new ArrayList<>();
            if (mapCenter != null) {
                nodes.add(PlanNode.withLocation(mapCenter));
            }
            // 终点和出发点
            routeSearch.drivingSearch(new DrivingRoutePlanOption()
                    .currentCity(MyApplication.city == null ? context.getString(R.string.str_city) : MyApplication.city)
                    .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM)
                    .from(PlanNode.withLocation(initLatLng))
                    .passBy(nodes)
                    .to(PlanNode.withLocation(endLatLng)));
            return drivingOverlay;
        }
        return null;
    }

    /**
     * 开始路线规划
     *
     * @param initLatLng     司机位置
     * @param endLatLng      终点位置
     * @param drivingOverlay 路线覆盖
     */
    public static void beginRoute(LatLng initLatLng, LatLng endLatLng, DrivingRouteOverlay drivingOverlay, boolean recoverScreen) {
        // Same validity checks as beginRouteCenter, but invalid input returns silently. A failed
        // search only sets the overlay's success flag to false, with no toast, and the city falls
        // back to a fixed name rather than the str_city resource.
        if (initLatLng != null && endLatLng != null && drivingOverlay != null && drivingOverlay.getStartMarker() != null && drivingOverlay.getTerminalMarker() != null &&
                initLatLng.latitude != 0 && initLatLng.longitude != 0 && endLatLng.latitude != 0 && endLatLng.longitude != 0) {
            // 路线规划
            if (search == null) {
                search = RoutePlanSearch.newInstance();
            }
            final RoutePlanSearch routeSearch = RoutePlanSearch.newInstance();
            // 路线规划回调函数
            routeSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
                @Override
                public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
                }

                @Override
                public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
                }

                @Override
                public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
                }

                @Override
                public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
                    routeSearch.destroy();
                    if (getSearch() == null) return;
                    if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
                        drivingOverlay.setRouteSuccess(false);
                        return;
                    }
                    drivingOverlay.setRouteSuccess(true);
                    // 设置路线数据
                    drivingOverlay.setData(drivingRouteResult.getRouteLines().get(0));
                    // 把搜索结果在地图上进行展示
                    drivingOverlay.addToMap();
                    // recoverScreen decides whether the camera is fitted to the full route after
                    // drawing.
                    if (!recoverScreen) return;
                    // 地图范围控制到路线
                    drivingOverlay.RouteRecoverScreen();
                }

                @Override
                public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
                }

                @Override
                public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
                }
            });
            // 终点和出发点
            routeSearch.drivingSearch(new DrivingRoutePlanOption()
                    .currentCity(MyApplication.city == null ? "兰州" : MyApplication.city)
                    .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM)
                    .from(PlanNode.withLocation(initLatLng))
                    .to(PlanNode.withLocation(endLatLng)));
        }
    }

    /**
     * Releases the shared engine and nulls it, so any overlay callback still pending returns
     * early; the next route call creates a new engine.
     */
    public static void destroy() {
        if (search != null) {
            search.destroy();
            search = null;
        }
    }

    /**
     * 初始化百度地图
     */
    public BaiduMap initBaiduMap(MapView mapView) {
        // 不显示比例尺控件
        mapView.showScaleControl(false);
        // 不显示缩放控件
        mapView.showZoomControls(false);
        // 获取百度地图
        BaiduMap mBaiduMap = mapView.getMap();
        // 在定位界面，不开启定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // 禁用指南针
        mBaiduMap.setCompassEnable(false);
        // 百度地图类型（普通地图）
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启地图实时交通图
        mBaiduMap.setTrafficEnabled(true);
        // 关闭百度城市热力图
        mBaiduMap.setBaiduHeatMapEnabled(false);
        // 禁止地图俯视
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        return mBaiduMap;
    }

    /**
     * 初始化数据--百度定位初始化和定位配置
     */
    public LocationClient initLocation(int min, BDLocationListener listener) {
        // Privacy consent is set before the client is constructed. Any exception while building,
        // configuring or starting the client makes the method return null, so callers must handle
        // a null client.
        LocationClient.setAgreePrivacy(true);
        try {
            //创建定位客户端
            LocationClient mLocationClient = new LocationClient(mContext);
            //注册定位监听,并设置监听回调事件
            mLocationClient.registerLocationListener(listener);
            //通过LocationClientOption设置LocationClient相关参数
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //设置定位模式，高精度
            option.setIsNeedAddress(true); // 设置需要地址信息
            option.setIsNeedLocationPoiList(true); // 设置需要poi信息
            option.setOpenGps(true); // 使用gps
            option.setCoorType("bd09ll");  // bd09ll 百度经纬度坐标系
            option.setProdName(mContext.getString(R.string.app_name));  // 产品线名称
            // 定位间隔设置
            option.setScanSpan(min); // 周期性定位请求间隔（ms）
            option.setIgnoreKillProcess(true);  // SDK退出时不杀死定位进程
            option.setIsNeedLocationPoiList(true);
            //设置locationClientOption
            mLocationClient.setLocOption(option);
            // 开始定位
            mLocationClient.start();
            // The client is already started when it is returned; stopping it is left to the
            // caller.
            return mLocationClient;
        } catch (Exception e) {
            return null;
        }
    }

    /*
     * 初始化导航语音播报
     * */
    public void initTTS(Context context) { // 初始化tts
        // Hands navigation speech to the app's own voice output. Each text goes to
        // MyApplication.toStartVoice and 0 is returned, getTTSState always reports 1, and stopTTS
        // does nothing.
        BaiduNaviManagerFactory.getTTSManager().initTTS(new IBNTTSManager.IBNOuterTTSPlayerCallback() {
            @Override
            public int playTTSText(String speech, int i, String s1) {
                MyApplication.getInstance().toStartVoice(speech);
                return 0;
            }

            @Override
            public int getTTSState() {
                return 1;
            }

            @Override
            public void stopTTS() {

            }
        });
    }

    /**
     * activity is passed to the navigation manager's init, and context is used for toasts and TTS
     * setup. Results arrive later through the listener, so isInitNavigation keeps its current
     * value until a callback fires.
     */
    public void toInitNavigation(Activity activity, final Context context) {
        // The navigation manager is initialised once per process; a later instance (the next
        // order's screen) is marked ready at once.
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            setInitNavigation(this, true);
            return;
        }
        BNaviInitConfig mBNaviInitConfig = new BNaviInitConfig.Builder()
                .naviInitListener(new IBaiduNaviManager.INaviInitListener() {
                    @Override
                    public void onAuthResult(int status, String msg) {
                        // A non-zero status marks navigation as not ready; status 0 leaves the
                        // outcome to initSuccess or initFailed.
                        if (0 != status) {
                            ToastHelper.showToast(context, "导航初始化失败");
                            setInitNavigation(MapUtil.this, false);
                        }
                    }

                    @Override
                    public void initStart() {
                        // 打开Log日志
                        BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(true);
                    }

                    @Override
                    public void initSuccess() {
                        // initTTS runs only on this success path.
                        setInitNavigation(MapUtil.this, true);
                        initTTS(context);
                    }

                    @Override
                    public void initFailed(int errCode) {
                        ToastHelper.showToast(context, "导航初始化失败");
                        setInitNavigation(MapUtil.this, false);
                    }
                })
                .build();
        BaiduNaviManagerFactory.getBaiduNaviManager().init(activity, mBNaviInitConfig);
    }

    /*
     * 路径规划
     * */
    public void routePlanToNavi(List<BNRoutePlanNode> sNodes, final Activity context, int naviType, LoadingDialog dialog) {
        // Depends on toInitNavigation having finished successfully. A call made before the init
        // callback arrives also shows the failure toast and returns.
        if (!isInitNavigation) {
            ToastHelper.showToast(context, "导航初始化失败");
            return;
        }
        // 导航设置
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setDayNightMode(1, 1);
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setRealRoadCondition(true);
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().enableRouteSort(true);
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setFullViewMode(1, 1);
        // 算路
        BaiduNaviManagerFactory.getRoutePlanManager().routePlan(sNodes, naviType, null, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The handler is bound to the main looper, so starting the activity, dismissing
                // the dialog and toasting all run on the UI thread. Any other message code is
                // ignored and leaves the dialog showing; dialog must be non-null.
                switch (msg.what) {
                    case 8000: // 算路完成，进入导航页
                        Intent mapIntent = new Intent(context, MapNaviActivity.class);
                        context.startActivity(mapIntent);
                        dialog.dismiss();
                        break;
                    case 1003: // 算路失败
                        ToastHelper.showToast(context, "路线规划失败");
                        dialog.dismiss();
                        break;
                }
            }
        });
    }

    /*
     * 地图顺时针逆时针旋转手势(该功能只对地图有效)
     * */
    public void setRotateGesturesEnabled(boolean b, BaiduMap mMap) {
        mMap.getUiSettings().setRotateGesturesEnabled(b);
    }

    // 判断经纬度是否有效（0 false,null false,且不为Double.MIN_VALUE）
    public boolean toJudgeLatLngIsValid(LatLng latLng) {
        if (latLng != null && latLng.latitude != 0
                && latLng.longitude != 0
                && latLng.latitude != Double.MIN_VALUE
                && latLng.longitude != Double.MIN_VALUE) {
            return true;
        } else {
            return false;
        }
    }

    public void toLocation(BaiduMap mBaiduMap, LatLng latLng, int time) {
        if (mBaiduMap == null) return;
        if (latLng == null) return;
        // Rejects an exact-zero coordinate only, unlike toJudgeLatLngIsValid, which also rejects
        // Double.MIN_VALUE.
        if (latLng.latitude == 0 || latLng.longitude == 0) return;
        // Zoom 17 with the point placed three quarters down the screen: height 1920 gives 1920 / 4
        // * 3 = 1440. The integer division runs first, so height 1918 gives 479 * 3 = 1437.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .zoom(17).target(latLng).targetScreen(new Point(MyApplication.width / 2, MyApplication.height / 4 * 3)).build()), time);
    }

    public void toLocationCenter(BaiduMap mBaiduMap, LatLng latLng) {
        if (mBaiduMap == null) return;
        if (latLng == null) return;
        if (latLng.latitude == 0 || latLng.longitude == 0) return;
        // Zoom 18 with the point at the exact screen centre, over a fixed 500 ms animation.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .zoom(18).target(latLng).targetScreen(new Point(MyApplication.width / 2, MyApplication.height / 2)).build()), 500);
    }

    /*
     * 地图移动   float rotate的角度:0->向北(Y轴正方向)；90->向东(X轴正方向)；180->向南(Y轴负方向)；270->向西(X轴负方向)；-1->不旋转
     * */
    public void toLocationRotate(BaiduMap mBaiduMap, LatLng latLng, int time, float rotate) {
        if (mBaiduMap == null) return;
        if (latLng == null) return;
        if (latLng.latitude == 0 || latLng.longitude == 0) return;
        MapStatus newMapStatus;
        // -1 is the no-rotation sentinel; in that case the builder is given no rotate value at
        // all.
        if (rotate != -1) {
            newMapStatus = new MapStatus.Builder().zoom(18).target(latLng).rotate(rotate).targetScreen(new Point(MyApplication.width / 2, MyApplication.height / 4 * 3)).build();
        } else {
            newMapStatus = new MapStatus.Builder().zoom(18).target(latLng).targetScreen(new Point(MyApplication.width / 2, MyApplication.height / 4 * 3)).build();
        }
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(newMapStatus), time);
    }

    /*
     * 地图移动
     * */
    public void toLocation(BaiduMap mBaiduMap, LatLng latLng, int time, float level) {
        if (mBaiduMap == null) return;
        if (latLng == null) return;
        if (latLng.latitude == 0 || latLng.longitude == 0) return;
        // Same as the three-argument toLocation, but the zoom level is chosen by the caller
        // instead of fixed at 17.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .zoom(level).target(latLng).targetScreen(new Point(MyApplication.width / 2, MyApplication.height / 4 * 3)).build()), time);
    }

    /*
     * 算两点间的驾车路线距离，失败时回调-1
     * */
    public static void getRouteDistance(LatLng startLatLng, LatLng endLatLng, Consumer connumer) {
        // Invalid input returns without calling connumer, so the caller receives no -1 in that
        // case.
        if (startLatLng == null || endLatLng == null || startLatLng.latitude == 0 || startLatLng.longitude == 0 || endLatLng.longitude == 0 || endLatLng.latitude == 0)
            return;
        if (search == null) {
            search = RoutePlanSearch.newInstance();
        }
        // 路线规划回调函数
        search.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
                if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    connumer.accept(-1);
                    return;
                }
                // Reports the distance of the first route line only. The shared engine stays alive
                // for reuse until destroy().
                DrivingRouteLine drivingRouteLine = drivingRouteResult.getRouteLines().get(0);
                connumer.accept(drivingRouteLine.getDistance());
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
            }
        });
        // 终点和出发点
        search.drivingSearch(new DrivingRoutePlanOption()
                .currentCity(MyApplication.city == null ? "兰州" : MyApplication.city)
                .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM)
                .from(PlanNode.withLocation(startLatLng))
                .to(PlanNode.withLocation(endLatLng)));
    }

}
